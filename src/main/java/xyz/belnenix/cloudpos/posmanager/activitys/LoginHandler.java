/*
 * Handler that calls the activity's onLoginSuccess for every message it receives, whatever its
 * what value.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Handler;
import android.os.Message;

class LoginHandler extends Handler {
    final LoginActivity activity;

    LoginHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        this.activity.onLoginSuccess();
    }
}
