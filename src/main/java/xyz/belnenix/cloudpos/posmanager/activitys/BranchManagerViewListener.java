/*
 * Opens SeeManagerActivity for a tapped branch manager. It passes the bank name and id from the
 * activity's bankInfo plus the manager bean.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;

import xyz.belnenix.cloudpos.posmanager.adapters.OnBranchManagerOpenListener;
import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

/**
 * 分行管理: 分行经理查看
 */
class BranchManagerViewListener implements OnBranchManagerOpenListener {
    final BranchManagerActivity activity;

    BranchManagerViewListener(BranchManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onManagerOpened(BranchManagerBean manager) {
        Intent intent = new Intent(activity, SeeManagerActivity.class);
        intent.putExtra("name", activity.bankInfo.getBankname());
        intent.putExtra("id", activity.bankInfo.getId());
        intent.putExtra("bean", manager);
        // Uses startActivity, not startActivityForResult, so no result comes back, unlike the edit
        // path with code 16.
        activity.startActivity(intent);
    }
}
