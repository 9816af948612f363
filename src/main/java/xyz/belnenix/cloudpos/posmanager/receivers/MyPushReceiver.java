package xyz.belnenix.cloudpos.posmanager.receivers;

import de.greenrobot.event.EventBus;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.activitys.IndexActivity;
import xyz.belnenix.cloudposlib.beans.PushMsg;
import xyz.belnenix.cloudposlib.config.Logger;
import xyz.belnenix.cloudposlib.config.PrefsHelper;

/**
 * Push消息处理receiver。
 */
public class MyPushReceiver extends PushMessageReceiver {

    /**
     * Intent fired by tapping a notification. NEW_TASK is required because it starts outside an
     * activity. The content goes under the key "CustomContent".
     */
    private Intent createIndexIntent(Context ctx, PushMsg.CustomContent m) {
        Intent it = new Intent(ctx.getApplicationContext(), IndexActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CustomContent", m);
        it.putExtras(bundle);
        return it;
    }

    /**
     * Null content, or an empty or unlisted type, gives the generic text. Types "12", "15" and
     * "51" also pass event names to EventBus.getDefault().post() before returning.
     */
    private String getNotificationText(PushMsg.CustomContent m) {
        String typeText = "";
        if (m != null) {
            if (!TextUtils.isEmpty(m.type)) {
                typeText = m.type;
            }
            switch (typeText) {
                case "12":
                    EventBus.getDefault().post("event_list_push");
                    EventBus.getDefault().post("event_push");
                    return "您有一条新消息";
                case "15":
                    EventBus.getDefault().post("event_list_push");
                    EventBus.getDefault().post("event_push");
                    return "您有一条新消息";
                case "51":
                    EventBus.getDefault().post("event_service_push");
                    EventBus.getDefault().post("event_push");
                    return "您有一条新商户申请";
            }
        }
        return "您有一条新消息";
    }

    /**
     * Returns null on malformed JSON instead of throwing, so callers must check.
     */
    private PushMsg parseMessage(String messageString) {
        PushMsg msg = null;
        try {
            Gson gson = new Gson();
            Type type = new PushMsgTypeToken(this).getType();
            msg = gson.fromJson(messageString, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Passes the custom content under "CustomContent", where IndexActivity reads it. NEW_TASK is
     * needed because only a receiver context is available.
     */
    private void launchIndexActivity(Context ctx, String jsonString) {
        Intent it = new Intent(ctx.getApplicationContext(), IndexActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("CustomContent", new Gson().fromJson(jsonString, PushMsg.CustomContent.class));
        ctx.getApplicationContext().startActivity(it);
    }

    /**
     * 绑定请求的结果回调。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id
     * @param userId    应用user id
     * @param channelId 应用channel id
     * @param requestId 向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;

        // Error code 0 means success. Only then are the user and channel IDs persisted; a failure
        // is only logged.
        if (errorCode == 0) {
            Logger.debug("atuan", "绑定成功");
            // 绑定成功
            PrefsHelper.setUserId(context, userId);
            PrefsHelper.setChannelId(context, channelId);

        } else {
            Logger.debugInfo("atuan", errorCode + "");
        }

    }


    /**
     * 删除标签接口回调
     *
     * @param context
     * @param errorCode  返回码 （非0表示失败）
     * @param sucessTags 成功删除的 tag
     * @param failTags     删除失败的 tag
     * @param requestId   请求ID
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Logger.debugInfo("atuan", responseString);

    }

    /**
     * 获取绑定的标签列表接口回调
     *
     * @param context
     * @param errorCode  返回码 （非0表示失败）
     * @param tags       标签列表
     * @param requestId 请求ID
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        Logger.debugInfo("atuan", responseString);

    }


    /**
     * 接收透传消息的函数。
     *
     * @param context       上下文
     * @param message       推送的消息
     * @param customContent 自定义内容,为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message, String customContent) {
        PushMsg jsonMsg = parseMessage(message);

        // A message that fails to parse is dropped without a notification.
        if (jsonMsg != null) {
            String messageString = "透传消息 " + "message=\"" + message + "\" jsonMsg="
                    + jsonMsg.custom_content;
            Logger.debug("wq", "messageString1==" + messageString);
            // This text only feeds the ticker. The custom layout shows the description instead.
            String text = getNotificationText(jsonMsg.custom_content);
            Logger.debug("wq", "aaaaa");
            //处理接收到的消息
            Notification n = new Notification(R.drawable.ic_laucher_small,  "IPOS：" + text,System.currentTimeMillis());
            RemoteViews view = new RemoteViews(context.getApplicationContext().getPackageName(),
                    R.layout.notification_custom_builder);
            view.setImageViewResource(R.id.notification_icon, R.drawable.ic_launcher);
            String title = context.getString(R.string.app_name);
            view.setTextViewText(R.id.notification_title, title);
            view.setTextViewText(R.id.notification_text, jsonMsg.description);
            view.setTextViewText(
                    R.id.notification_time,
                    new SimpleDateFormat("HH:mm").format(new Date(System
                            .currentTimeMillis())));
            n.contentView = view;
            // Plain assignment replaces any other flags, leaving only auto-cancel.
            n.flags = Notification.FLAG_AUTO_CANCEL;

            // Uses the system default sound and vibration.
            n.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;

            // 以消息type作为通知id; no content or a type that is empty or not a number gives id 0.
            String type = jsonMsg.custom_content == null ? null : jsonMsg.custom_content.type;
            int notifyId = TextUtils.isEmpty(type) || !TextUtils.isDigitsOnly(type) ? 0 : Integer.parseInt(type);

            // The id is also the request code, so each type keeps its own PendingIntent and tapping
            // a notification opens the content of the latest message of that type.
            PendingIntent contentIntent = PendingIntent.getActivity(
                    context.getApplicationContext(), notifyId, createIndexIntent(context,jsonMsg.custom_content), PendingIntent.FLAG_UPDATE_CURRENT);
            n.contentIntent=contentIntent;
            NotificationManager nm = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            nm.notify(notifyId, n);

        }
    }

    /**
     * 接收通知到达的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
        Logger.debug("Other", notifyString + "===notifyString");
    }

    /**
     * 接收通知点击的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        Logger.debug("Other", notifyString + "==notifyString");

        // Tapping a notification posted by the push service opens the index screen with its
        // custom content.
        launchIndexActivity(context, customContentString);

    }

    /**
     * setTags() 的回调函数。
     *
     * @param context
     * @param errorCode  错误码。
     * @param sucessTags 设置成功的tag
     * @param failTags   设置失败的tag
     * @param requestId  请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Logger.debugInfo("atuan", responseString);

    }


    /**
     * 解绑定回调
     * @param errorCode  解绑定错误码。0表示解除绑定成功。
     * @param requestId 请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;

        Logger.debugInfo("atuan", responseString);

        // Success is only logged. No stored IDs are cleared here.
        if (errorCode == 0) {
            Logger.debugInfo("atuan", "解绑成功");

        }
    }

}
