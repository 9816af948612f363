/*
 * Closes the dialog whichever button was pressed, because onClick ignores which; it also keeps the
 * merchant activity passed to it.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    DismissDialogListener(MyMerachantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final MyMerachantActivity activity;
}
