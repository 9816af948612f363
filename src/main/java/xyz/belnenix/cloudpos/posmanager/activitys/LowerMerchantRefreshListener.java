/*
 * On pull-to-refresh, restarts the lower-merchant list at page 1 and re-enables auto-loading
 * before reloading. Setting loading tells LowerMerchantRequest to clear the old rows before adding
 * the reply.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class LowerMerchantRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final LowerMerchantActivity activity;

    LowerMerchantRefreshListener(LowerMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loading = true;
        activity.listView.setCanAutoLoading(true);
        activity.loadMerchants();
    }
}
