/*
 * Connects the login screen's agreement checkbox to LoginActivity, whose agreed field then always
 * matches the box's latest state without any query of the view.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.widget.CompoundButton;

class LoginAgreementListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    LoginAgreementListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mirrors the box's checked state into agreed on every change.
        this.activity.agreed = isChecked;
    }
}
