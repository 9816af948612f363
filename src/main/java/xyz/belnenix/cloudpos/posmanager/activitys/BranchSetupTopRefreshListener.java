/*
 * Connects the branch list's pull-to-refresh gesture to the activity's reload, so a swipe down
 * starts loading again.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class BranchSetupTopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BranchSetupActivity activity;

    BranchSetupTopRefreshListener(BranchSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refresh is handled entirely by the activity's reload.
        activity.reload();
    }
}
