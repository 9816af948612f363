package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.views.EListView;

class ClaimLoadMoreListener implements EListView.AutoLoadingListener {
    final ClaimActivity activity;

    ClaimLoadMoreListener(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingData() {
        // Advances the page before loading, with the same keyword; refreshing stays false so the
        // reply is appended.
        activity.pageIndex++;
        activity.loadClaims(false, activity.keyword);
    }
}
