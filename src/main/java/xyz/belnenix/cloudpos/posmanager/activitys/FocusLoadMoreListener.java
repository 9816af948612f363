package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.views.EListView;

class FocusLoadMoreListener implements EListView.AutoLoadingListener {
    final FocusListActivity activity;

    FocusLoadMoreListener(FocusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingData() {
        // Advances the page first, with the same keywords; refreshing stays false so the reply is
        // appended.
        activity.pageIndex++;
        activity.loadFocusList(activity.keywords);
    }
}
