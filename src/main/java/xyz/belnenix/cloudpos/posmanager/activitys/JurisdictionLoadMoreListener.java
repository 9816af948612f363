package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.views.EListView;

class JurisdictionLoadMoreListener implements EListView.AutoLoadingListener {
    final JurisdictionActivity activity;

    JurisdictionLoadMoreListener(JurisdictionActivity jurisdictionActivity) {
        this.activity = jurisdictionActivity;
    }

    @Override
    public void onLoadingData() {
        // Advances the page before loading, with the same keyword. searching stays unset, so the
        // results append.
        this.activity.pageIndex++;
        this.activity.loadClaims(this.activity.keyword);
    }
}
