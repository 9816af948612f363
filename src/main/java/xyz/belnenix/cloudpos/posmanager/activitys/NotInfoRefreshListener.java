/*
 * Pull-to-refresh resets to page 1 and sets isRefresh before loadData, so NotInfoListRequest
 * clears dataList before adding the fresh page.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

// 下拉刷新
class NotInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NotInfoActivity activity;

    NotInfoRefreshListener(NotInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.isRefresh = true;
        activity.loadData();
    }
}
