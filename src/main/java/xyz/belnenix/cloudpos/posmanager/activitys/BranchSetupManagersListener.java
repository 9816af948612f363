/*
 * Handles a tap on a branch's managers entry. When the record's power is "2" it shows a
 * no-permission toast; otherwise it opens BranchManagerActivity with the record.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;

import xyz.belnenix.cloudpos.posmanager.adapters.OnBranchSetupManagersListener;
import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * 分行管理：商户经理
 */
class BranchSetupManagersListener implements OnBranchSetupManagersListener {
    final BranchSetupActivity activity;

    BranchSetupManagersListener(BranchSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onManagersClicked(BranchSetupBean.Info info) {
        // Same power "2" check as the sub-branch listener. The whole Info is passed on as "bean" to
        // the manager list.
        if ("2".equals(info.getPower())){
            EToast.show(activity.activity, "您没有权限");
            return;
        }
        // The intent is built on the activity's activity field, while startActivity is called on
        // the activity itself.
        Intent intent = new Intent(activity.activity, BranchManagerActivity.class);
        intent.putExtra("bean", info);
        activity.startActivity(intent);
    }
}
