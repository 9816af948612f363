/*
 * Forwards the dialog's dismissal to its DismissCallback; finishWithMessage installs this listener
 * only when a callback is set at that moment.
 */
package xyz.belnenix.cloudposlib.ui;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {

    final ProgressDialog dialog;

    DismissListener(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.dismissCallback.onDismissed();
    }
}
