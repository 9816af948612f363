/*
 * Dialog button handler that confirms cancelling every claim in MyMerachantActivity. The which
 * index is ignored, so every button this is attached to triggers the cancel.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.DialogInterface;

class CancelAllClaimsListener implements DialogInterface.OnClickListener {
    CancelAllClaimsListener(MyMerachantActivity activity) {
        this.activity = activity;
    }

    final MyMerachantActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, then the activity cancels all its claims.
        dialog.dismiss();
        activity.cancelAllClaims();
    }
}
