/*
 * On pull-to-refresh, sets resetList so LowerManagerRequest replaces the old managers rather than
 * appending to them. It then re-enables auto-loading and reloads.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class LowerManagerRefreshListener implements OnRefreshListener {
    LowerManagerRefreshListener(MyLowerManagerActivity activity) {
        this.activity = activity;
    }

    final MyLowerManagerActivity activity;

    @Override
    public void onRefresh() {
        activity.resetList = true;
        activity.listView.setCanAutoLoading(true);
        activity.loadLowerManagers();
    }
}
