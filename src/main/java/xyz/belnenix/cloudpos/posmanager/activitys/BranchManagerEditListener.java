/*
 * Opens AddManagerActivity in change mode for a tapped branch manager. It passes the bank's name
 * and id, the manager bean and a "click" extra of "change".
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;

import xyz.belnenix.cloudpos.posmanager.adapters.OnBranchManagerChangeListener;
import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

class BranchManagerEditListener implements OnBranchManagerChangeListener {
    final BranchManagerActivity activity;

    BranchManagerEditListener(BranchManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChangeClicked(BranchManagerBean manager) {
        Intent intent = new Intent(activity, AddManagerActivity.class);
        intent.putExtra("name", activity.bankInfo.getBankname());
        intent.putExtra("id", activity.bankInfo.getId());
        intent.putExtra("bean", manager);
        intent.putExtra("click", "change");
        // The result comes back to the activity's onActivityResult under request code 16.
        activity.startActivityForResult(intent, 16);
    }
}
