/*
 * Called by the list for more data. pageIndex is advanced before loadData so the next page is
 * fetched, and isRefresh is left untouched.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.views.EListView;

class NotInfoLoadMoreListener implements EListView.AutoLoadingListener {
    final NotInfoActivity activity;

    NotInfoLoadMoreListener(NotInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingData() {
        //加载更多开始加载数据
        activity.pageIndex++;
        activity.loadData();
    }
}
