/*
 * Pull-to-refresh reloads page 1 with isRefresh set, so NotClaimedListRequest replaces dataList
 * instead of appending.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

// 下拉刷新
class NotClaimedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NotClaimedActivity activity;

    NotClaimedRefreshListener(NotClaimedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.isRefresh = true;
        activity.pageIndex = 1;
        // An empty keyword is passed here, not activity.keywords.
        activity.loadClaims("");
    }
}
