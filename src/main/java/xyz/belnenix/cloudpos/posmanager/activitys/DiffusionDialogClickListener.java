/*
 * Dialog button handler that closes the dialog, then passes the clicked button's which value to
 * the activity's togglePicker.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.DialogInterface;

class DiffusionDialogClickListener implements DialogInterface.OnClickListener {
    final InfoDiffusionActivity activity;

    DiffusionDialogClickListener(InfoDiffusionActivity infoDiffusionActivity) {
        this.activity = infoDiffusionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.togglePicker(which);
    }
}
