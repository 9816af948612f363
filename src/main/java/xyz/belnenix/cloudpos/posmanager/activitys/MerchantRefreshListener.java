/*
 * Pull-to-refresh restarts at page 1, sets isSearching, re-enables auto-loading on the list, and
 * reloads the claims.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class MerchantRefreshListener implements OnRefreshListener {
    MerchantRefreshListener(MyMerachantActivity activity) {
        this.activity = activity;
    }

    final MyMerachantActivity activity;

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.isSearching = true;
        activity.listView.setCanAutoLoading(true);
        activity.loadClaims();
    }
}
