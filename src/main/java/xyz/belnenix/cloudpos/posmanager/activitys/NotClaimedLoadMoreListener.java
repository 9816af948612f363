package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.views.EListView;

class NotClaimedLoadMoreListener implements EListView.AutoLoadingListener {
    final NotClaimedActivity activity;

    NotClaimedLoadMoreListener(NotClaimedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingData() {
        //加载更多开始加载数据
        activity.pageIndex++;
        // pageIndex was already advanced, so this call fetches the following page of the same
        // keywords.
        activity.loadClaims(activity.keywords);
    }
}
