/*
 * Runs the countdown on the get-code button. While countdownSeconds is positive, each message
 * shows the number, grays out and locks the button, and schedules the next tick a second later. At
 * zero the count goes back to 90 and the button is restored.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Handler;
import android.os.Message;

import xyz.belnenix.cloudpos.posmanager.R;

class ForgetPwdCountdownCallback implements Handler.Callback {
    final ForgetPwdActivity activity;

    ForgetPwdCountdownCallback(ForgetPwdActivity forgetPwdActivity) {
        this.activity = forgetPwdActivity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (this.activity.countdownSeconds > 0) {
            this.activity.getCodeButton.setText(String.valueOf(this.activity.countdownSeconds));
            this.activity.getCodeButton.setBackgroundResource(R.drawable.btn_gray);
            this.activity.getCodeButton.setClickable(false);
            // Example: starting at 3, the button shows 3, 2 and 1, and the fourth tick resets it.
            // The decrement after scheduling is read a second later.
            this.activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
            this.activity.countdownSeconds = this.activity.countdownSeconds - 1;
        } else {
            this.activity.countdownSeconds = 90;
            this.activity.getCodeButton.setText("获取验证码");
            this.activity.getCodeButton.setBackgroundResource(R.drawable.btn_red);
            this.activity.getCodeButton.setClickable(true);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
