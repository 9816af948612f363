/*
 * Links the swipe-to-refresh gesture to the branch setup screen by calling its reload method on
 * each pull.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class BranchSetupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BranchSetupNextActivity activity;

    BranchSetupRefreshListener(BranchSetupNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}
