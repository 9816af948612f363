/*
 * Responds to the managers action on a branch row. A row whose power is "2" gets a toast and
 * nothing else. Any other row opens BranchManagerActivity, with the whole row passed as the "bean"
 * extra.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;

import xyz.belnenix.cloudpos.posmanager.adapters.OnBranchSetupManagersListener;
import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.views.EToast;

class BranchManageListener implements OnBranchSetupManagersListener {
    final BranchSetupNextActivity activity;

    BranchManageListener(BranchSetupNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onManagersClicked(BranchSetupBean.Info item) {
        // The literal comes first, so a null power does not throw; it falls through to the branch
        // that opens the managers screen.
        if ("2".equals(item.getPower())) {
            EToast.show(activity, "您没有权限");
        } else {
            Intent intent = new Intent(activity, BranchManagerActivity.class);
            intent.putExtra("bean", item);
            activity.startActivity(intent);
        }
    }
}
