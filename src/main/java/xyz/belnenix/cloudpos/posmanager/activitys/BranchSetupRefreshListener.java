package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class BranchSetupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BranchSetupActivity activity;

    BranchSetupRefreshListener(BranchSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refresh is handled entirely by the activity's reload.
        activity.reload();
    }
}
