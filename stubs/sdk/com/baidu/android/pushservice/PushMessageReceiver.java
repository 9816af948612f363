/*
 * Stand-in for the Baidu Push SDK's PushMessageReceiver (the jar is not on any registry).
 * Here it is an abstract BroadcastReceiver: onReceive reads the broadcasts described below and
 * calls the callback that the app's subclass overrides, so a test can deliver a push by sending
 * one of these broadcasts (or by building it with the static helpers at the bottom).
 *
 * ACTION_MESSAGE             -> onMessage(EXTRA_MESSAGE, EXTRA_CUSTOM_CONTENT)
 * ACTION_NOTIFICATION_ARRIVED -> onNotificationArrived(EXTRA_TITLE, EXTRA_DESCRIPTION, EXTRA_CUSTOM_CONTENT)
 * ACTION_NOTIFICATION_CLICK  -> onNotificationClicked(EXTRA_TITLE, EXTRA_DESCRIPTION, EXTRA_CUSTOM_CONTENT)
 * ACTION_RECEIVE             -> the result of a request, chosen by EXTRA_METHOD:
 *     METHOD_BIND      onBind(EXTRA_ERROR_CODE, EXTRA_APP_ID, EXTRA_USER_ID, EXTRA_CHANNEL_ID, EXTRA_REQUEST_ID)
 *     METHOD_UNBIND    onUnbind(EXTRA_ERROR_CODE, EXTRA_REQUEST_ID)
 *     METHOD_SET_TAGS  onSetTags(EXTRA_ERROR_CODE, EXTRA_SUCCESS_TAGS, EXTRA_FAIL_TAGS, EXTRA_REQUEST_ID)
 *     METHOD_DEL_TAGS  onDelTags(EXTRA_ERROR_CODE, EXTRA_SUCCESS_TAGS, EXTRA_FAIL_TAGS, EXTRA_REQUEST_ID)
 *     METHOD_LIST_TAGS onListTags(EXTRA_ERROR_CODE, EXTRA_TAGS, EXTRA_REQUEST_ID)
 * Tag lists are String ArrayList extras; EXTRA_ERROR_CODE is an int (missing = 0).
 */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

	public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
	public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
	public static final String ACTION_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";
	public static final String ACTION_NOTIFICATION_ARRIVED = "com.baidu.android.pushservice.action.notification.ARRIVED";

	public static final String EXTRA_MESSAGE = "message";
	public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_DESCRIPTION = "description";
	public static final String EXTRA_METHOD = "method";
	public static final String EXTRA_ERROR_CODE = "error_code";
	public static final String EXTRA_APP_ID = "app_id";
	public static final String EXTRA_USER_ID = "user_id";
	public static final String EXTRA_CHANNEL_ID = "channel_id";
	public static final String EXTRA_REQUEST_ID = "request_id";
	public static final String EXTRA_SUCCESS_TAGS = "success_tags";
	public static final String EXTRA_FAIL_TAGS = "fail_tags";
	public static final String EXTRA_TAGS = "tags";

	public static final String METHOD_BIND = "bind";
	public static final String METHOD_UNBIND = "unbind";
	public static final String METHOD_SET_TAGS = "set_tags";
	public static final String METHOD_DEL_TAGS = "del_tags";
	public static final String METHOD_LIST_TAGS = "list_tags";

	public abstract void onBind(Context context, int errorCode, String appid,
			String userId, String channelId, String requestId);

	public abstract void onUnbind(Context context, int errorCode, String requestId);

	public abstract void onSetTags(Context context, int errorCode,
			List<String> sucessTags, List<String> failTags, String requestId);

	public abstract void onDelTags(Context context, int errorCode,
			List<String> sucessTags, List<String> failTags, String requestId);

	public abstract void onListTags(Context context, int errorCode, List<String> tags,
			String requestId);

	public abstract void onMessage(Context context, String message, String customContent);

	public abstract void onNotificationClicked(Context context, String title,
			String description, String customContentString);

	public abstract void onNotificationArrived(Context context, String title,
			String description, String customContentString);

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent == null ? null : intent.getAction();
		if (ACTION_MESSAGE.equals(action)) {
			onMessage(context, intent.getStringExtra(EXTRA_MESSAGE),
					intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
		} else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
			onNotificationArrived(context, intent.getStringExtra(EXTRA_TITLE),
					intent.getStringExtra(EXTRA_DESCRIPTION), intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
		} else if (ACTION_NOTIFICATION_CLICK.equals(action)) {
			onNotificationClicked(context, intent.getStringExtra(EXTRA_TITLE),
					intent.getStringExtra(EXTRA_DESCRIPTION), intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
		} else if (ACTION_RECEIVE.equals(action)) {
			String method = intent.getStringExtra(EXTRA_METHOD);
			int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
			String requestId = intent.getStringExtra(EXTRA_REQUEST_ID);
			if (METHOD_BIND.equals(method)) {
				onBind(context, errorCode, intent.getStringExtra(EXTRA_APP_ID),
						intent.getStringExtra(EXTRA_USER_ID), intent.getStringExtra(EXTRA_CHANNEL_ID), requestId);
			} else if (METHOD_UNBIND.equals(method)) {
				onUnbind(context, errorCode, requestId);
			} else if (METHOD_SET_TAGS.equals(method)) {
				onSetTags(context, errorCode, intent.getStringArrayListExtra(EXTRA_SUCCESS_TAGS),
						intent.getStringArrayListExtra(EXTRA_FAIL_TAGS), requestId);
			} else if (METHOD_DEL_TAGS.equals(method)) {
				onDelTags(context, errorCode, intent.getStringArrayListExtra(EXTRA_SUCCESS_TAGS),
						intent.getStringArrayListExtra(EXTRA_FAIL_TAGS), requestId);
			} else if (METHOD_LIST_TAGS.equals(method)) {
				onListTags(context, errorCode, intent.getStringArrayListExtra(EXTRA_TAGS), requestId);
			}
		}
	}

	// ---- Test helpers: intents addressed to the app's own package (so a manifest receiver gets them).

	/** A pass-through message, as the push service would deliver it. */
	public static Intent messageIntent(Context context, String message, String customContent) {
		Intent it = new Intent(ACTION_MESSAGE).setPackage(context.getPackageName());
		it.putExtra(EXTRA_MESSAGE, message);
		it.putExtra(EXTRA_CUSTOM_CONTENT, customContent);
		return it;
	}

	/** A notification event; action is ACTION_NOTIFICATION_CLICK or ACTION_NOTIFICATION_ARRIVED. */
	public static Intent notificationIntent(Context context, String action, String title,
			String description, String customContent) {
		Intent it = new Intent(action).setPackage(context.getPackageName());
		it.putExtra(EXTRA_TITLE, title);
		it.putExtra(EXTRA_DESCRIPTION, description);
		it.putExtra(EXTRA_CUSTOM_CONTENT, customContent);
		return it;
	}

	/** The result of a bind request. */
	public static Intent bindIntent(Context context, int errorCode, String appId,
			String userId, String channelId, String requestId) {
		Intent it = new Intent(ACTION_RECEIVE).setPackage(context.getPackageName());
		it.putExtra(EXTRA_METHOD, METHOD_BIND);
		it.putExtra(EXTRA_ERROR_CODE, errorCode);
		it.putExtra(EXTRA_APP_ID, appId);
		it.putExtra(EXTRA_USER_ID, userId);
		it.putExtra(EXTRA_CHANNEL_ID, channelId);
		it.putExtra(EXTRA_REQUEST_ID, requestId);
		return it;
	}
}
