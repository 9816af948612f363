/*
 * On pull-to-refresh, sets isLoading so MonthlyTradingRequest clears the current orders, then
 * queries the order list again for the selected month with type "".
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class TransActionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TransActionActivity activity;

    TransActionRefreshListener(TransActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.isLoading = true;
        activity.checkOrder("");
    }
}
