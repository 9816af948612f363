/*
 * Pull-to-refresh for claims: it flags the reply to replace the list, goes back to page 1, turns
 * auto-loading back on and reloads with an empty keyword, which drops any search.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class ClaimRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ClaimActivity activity;

    ClaimRefreshListener(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshing = true;
        activity.pageIndex = 1;
        activity.listView.setCanAutoLoading(true);
        activity.loadClaims(false, "");
    }
}
