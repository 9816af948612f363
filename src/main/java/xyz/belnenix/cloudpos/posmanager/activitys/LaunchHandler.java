/*
 * Launch-screen handler. On message 1 it opens the login screen if the stored member has no id, or
 * the index screen otherwise, then finishes the launch activity.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import xyz.belnenix.cloudposlib.bases.BaseApplication;

class LaunchHandler extends Handler {
    final LaunchActivity activity;

    LaunchHandler(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent i;

        // 消息1：进入主界面，未登录则先去登录
        if (msg.what == 1) {
            if (TextUtils.isEmpty(BaseApplication.getMemberInfo().getId())) {
                i = new Intent(this.activity.activity, LoginActivity.class);
                // Only the login intent carries the "from" extra, set to 1.
                i.putExtra("from", 1);
            } else {
                i = new Intent(this.activity, IndexActivity.class);
            }
            this.activity.startActivity(i);
            // Finishing takes the launch screen off the back stack, so Back does not return to it.
            this.activity.finish();
            return;
        }
    }
}
