/*
 * On pull-to-refresh, restarts the message list at page 1 with loading set, so ManageInfoRequest
 * clears the old rows before adding the reply. It also re-enables auto-loading that a short page
 * may have turned off.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class ManageInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ManageInfoActivity activity;

    ManageInfoRefreshListener(ManageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loading = true;
        activity.listView.setCanAutoLoading(true);
        activity.loadInfo();
    }
}
