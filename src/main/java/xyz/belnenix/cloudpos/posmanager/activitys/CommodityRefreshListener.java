/*
 * Pull-to-refresh for goods: it resets to page 1 and sets loading so the reply replaces the list,
 * then reloads. Auto-loading is not turned back on here.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class CommodityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CommodityInformatActivity activity;

    CommodityRefreshListener(CommodityInformatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loading = true;
        activity.loadGoods();
    }
}
