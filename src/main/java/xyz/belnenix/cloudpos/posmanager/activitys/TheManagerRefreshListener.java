/*
 * On pull-to-refresh, sets isLoading and re-enables auto-loading on TheManagerActivity's list,
 * then calls loadManagers with false.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class TheManagerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TheManagerActivity activity;

    TheManagerRefreshListener(TheManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.isLoading = true;
        activity.listView.setCanAutoLoading(true);
        activity.loadManagers(false);
    }
}
