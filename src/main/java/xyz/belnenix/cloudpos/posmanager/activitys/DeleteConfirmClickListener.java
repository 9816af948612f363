/*
 * Acts on the OK button of the delete confirmation. It closes the dialog, then asks the activity,
 * reached through the stored BranchManagerDeleteListener, to delete the captured manager bean.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.DialogInterface;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    final BranchManagerBean bean;
    final BranchManagerDeleteListener listener;

    DeleteConfirmClickListener(BranchManagerDeleteListener listener, BranchManagerBean manager) {
        this.listener = listener;
        this.bean = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.activity.deleteManager(bean);
    }
}
