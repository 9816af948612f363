/*
 * Pull-to-refresh handler that reloads the jurisdiction list from page 1 with no keyword.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class JurisdictionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final JurisdictionActivity activity;

    JurisdictionRefreshListener(JurisdictionActivity jurisdictionActivity) {
        this.activity = jurisdictionActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.pageIndex = 1;
        // searching makes the reply replace the list, and auto-loading is switched back on for the
        // pages after it.
        this.activity.searching = true;
        this.activity.listView.setCanAutoLoading(true);
        this.activity.loadClaims("");
    }
}
