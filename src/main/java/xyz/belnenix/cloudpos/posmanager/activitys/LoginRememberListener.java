package xyz.belnenix.cloudpos.posmanager.activitys;

import android.widget.CompoundButton;

class LoginRememberListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    LoginRememberListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mirrors the box's checked state into agreed on every change.
        this.activity.agreed = isChecked;
    }
}
