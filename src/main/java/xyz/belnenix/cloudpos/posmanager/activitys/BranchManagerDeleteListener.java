/*
 * Asks the user to confirm before a branch manager is deleted: when the list adapter reports a
 * delete tap, it shows an OK/Cancel alert whose OK button hands the chosen manager to a
 * DeleteConfirmClickListener, and that listener calls the activity's deleteManager.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudpos.posmanager.adapters.OnBranchManagerDeleteListener;
import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;
import xyz.belnenix.cloudposlib.views.UIAlert;

/**
 * 分行管理：分行经理删除
 */
class BranchManagerDeleteListener implements OnBranchManagerDeleteListener {
    final BranchManagerActivity activity;

    BranchManagerDeleteListener(BranchManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onManagerDeleted(BranchManagerBean manager) {
        UIAlert.Builder builder = new UIAlert.Builder(activity.activity);
        builder.setMessage("确认要删除该经理账号么 ?");
        builder.setPositiveButton(android.R.string.ok, new DeleteConfirmClickListener(this, manager));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }
}
