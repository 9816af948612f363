/*
 * Opens LowerMerchantActivity for a branch manager tapped in the list, passing that manager's id,
 * username and phone as extras.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;

import xyz.belnenix.cloudpos.posmanager.adapters.OnBranchManagerClaimListener;
import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

class BranchManagerCustomersListener implements OnBranchManagerClaimListener {
    final BranchManagerActivity activity;

    BranchManagerCustomersListener(BranchManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClaimClicked(BranchManagerBean manager) {
        // Opens the lower merchants of the chosen manager. The "name" extra carries the manager's
        // phone, not the username.
        Intent intent = new Intent(activity, LowerMerchantActivity.class);
        // The next screen must read the manager id under the key "uid".
        intent.putExtra("uid", manager.getId());
        intent.putExtra("username",manager.getUsername());
        intent.putExtra("name",manager.getUser_phone());
        activity.startActivity(intent);
    }
}
