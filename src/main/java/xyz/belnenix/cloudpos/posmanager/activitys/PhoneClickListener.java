/*
 * Builds a dial intent from the phone field of AddManagerActivity.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * View mode: a tap on the manager's phone opens the dialer with that number.
 */
class PhoneClickListener implements View.OnClickListener {
    final AddManagerActivity activity;

    PhoneClickListener(AddManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills in the dialer, so no call is placed and no call permission is
        // needed. The field text is used as it stands, even when it is empty.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.phoneEdit.getText())));
    }
}
