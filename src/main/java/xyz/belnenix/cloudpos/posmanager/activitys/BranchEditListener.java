/*
 * Handles the rename action on a branch list row. A row with an empty id, or an adduserpower of 2,
 * only gets a toast. Any other row stores its id and action type "1" on the owning
 * BranchSetupNextActivity and opens that activity's edit dialog.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.text.TextUtils;

import xyz.belnenix.cloudpos.posmanager.adapters.OnBranchSetupRenameListener;
import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.views.EToast;

class BranchEditListener implements OnBranchSetupRenameListener {
    final BranchSetupNextActivity activity;

    BranchEditListener(BranchSetupNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRenameClicked(BranchSetupBean.Info item) {
        if (TextUtils.isEmpty(item.getId())) {
            EToast.show(activity, "一级分行不可以修改");
            return;
        } else if (item.getAdduserpower() == 2) {
            EToast.show(activity.activity, "权限不足");
            return;
        }
        // showEditDialog runs after these fields are set, so bankId and actionType must be
        // assigned first.
        activity.bankId = item.getId();
        activity.actionType = "1";
        activity.showEditDialog();
    }
}
