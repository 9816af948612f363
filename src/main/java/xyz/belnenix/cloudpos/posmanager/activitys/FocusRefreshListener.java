/*
 * Pull-to-refresh for focus entries: it goes back to page 1, flags the reply to replace the list,
 * turns auto-loading back on and reloads with an empty keyword, which drops any search.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout;

class FocusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FocusListActivity activity;

    FocusRefreshListener(FocusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.refreshing = true;
        activity.listView.setCanAutoLoading(true);
        activity.loadFocusList("");
    }
}
