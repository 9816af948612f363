/*
 * Pull-to-refresh sets isLoading so the next successful SituationRequest replaces mposList instead
 * of appending to it, then reloads the list.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class SituationRefreshListener implements OnRefreshListener {
    SituationRefreshListener(MposSituationActivity activity) {
        this.activity = activity;
    }

    final MposSituationActivity activity;

    @Override
    public void onRefresh() {
        activity.isLoading = true;
        activity.loadMposList();
    }
}
