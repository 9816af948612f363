/*
 * Opens the next level of branches for a row. A row with power "2" only gets a toast. Any other
 * row starts a new BranchSetupNextActivity carrying the row id as "parentid" and its addbankpower
 * as "brankpower", so the same screen nests one level deeper on each tap.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;

import xyz.belnenix.cloudpos.posmanager.adapters.OnBranchSetupSubBranchesListener;
import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.views.EToast;

class BranchSetupItemListener implements OnBranchSetupSubBranchesListener {
    final BranchSetupNextActivity activity;

    BranchSetupItemListener(BranchSetupNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubBranchesClicked(BranchSetupBean.Info item) {
        if ("2".equals(item.getPower())) {
            EToast.show(activity, "您没有权限");
        } else {
            Intent intent = new Intent(activity, BranchSetupNextActivity.class);
            intent.putExtra("parentid", item.getId());
            intent.putExtra("brankpower", item.getAddbankpower());
            activity.startActivity(intent);
        }
    }
}
