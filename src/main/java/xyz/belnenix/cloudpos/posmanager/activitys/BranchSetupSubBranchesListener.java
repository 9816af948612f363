/*
 * Handles a tap on a branch's sub-branches entry. It opens BranchSetupNextActivity one level down,
 * unless the record's power is "2", in which case it shows a no-permission toast and opens
 * nothing.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;

import xyz.belnenix.cloudpos.posmanager.adapters.OnBranchSetupSubBranchesListener;
import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * 分行管理：下级机构
 */
class BranchSetupSubBranchesListener implements OnBranchSetupSubBranchesListener {
    final BranchSetupActivity activity;

    BranchSetupSubBranchesListener(BranchSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubBranchesClicked(BranchSetupBean.Info now) {
        // Power "2" blocks opening the lower level. Otherwise the next level opens with this
        // record's id as "parentid" and its addbankpower under "brankpower".
        if ("2".equals(now.getPower())){
            EToast.show(activity.activity, "您没有权限");
            return;
        }
        Intent intent = new Intent(activity.activity, BranchSetupNextActivity.class);
        intent.putExtra("parentid", now.getId());
        // The receiving screen must read this value under the key "brankpower", exactly as written
        // here.
        intent.putExtra("brankpower", now.getAddbankpower());
        activity.startActivity(intent);
    }
}
