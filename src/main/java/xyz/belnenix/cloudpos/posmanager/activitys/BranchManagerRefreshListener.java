/*
 * On pull-to-refresh, resets BranchManagerActivity to page 1 and sets reload, so the next list
 * reply clears the old managers before adding new ones.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class BranchManagerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BranchManagerActivity activity;

    BranchManagerRefreshListener(BranchManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.reload = true;
        activity.loadManagers();
    }
}
