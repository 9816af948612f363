/*
 * Stand-in for the Baidu Push SDK's PushManager (the jar is not on any registry).
 * startWork records its arguments and, like the real service answering a bind, broadcasts a bind
 * result (PushMessageReceiver.ACTION_RECEIVE, method "bind") to the app's own package, so the
 * app's receiver gets onBind. The answer is errorCode 0 with fixed test ids unless a test changes
 * it with setBindResult, or turns it off with setAutoBind(false). reset() restores the defaults.
 */
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {

	private static int startCount;
	private static int lastLoginType;
	private static String lastApiKey;

	private static boolean autoBind = true;
	private static int bindErrorCode = 0;
	private static String bindUserId = "test-user-id";
	private static String bindChannelId = "test-channel-id";

	public static void startWork(Context context, int loginType, String apiKey) {
		startCount++;
		lastLoginType = loginType;
		lastApiKey = apiKey;
		if (autoBind && context != null) {
			context.sendBroadcast(PushMessageReceiver.bindIntent(context, bindErrorCode, apiKey,
					bindUserId, bindChannelId, "request-" + startCount));
		}
	}

	// ---- Test hooks

	public static void setAutoBind(boolean enabled) {
		autoBind = enabled;
	}

	public static void setBindResult(int errorCode, String userId, String channelId) {
		bindErrorCode = errorCode;
		bindUserId = userId;
		bindChannelId = channelId;
	}

	public static void reset() {
		startCount = 0;
		lastLoginType = 0;
		lastApiKey = null;
		autoBind = true;
		setBindResult(0, "test-user-id", "test-channel-id");
	}
}
