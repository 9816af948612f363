/*
 * When the list view asks for more rows, moves to the next page and reloads. loading stays false,
 * so ManageInfoRequest appends the reply to the rows already shown.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.views.EListView;

class ManageInfoLoadMoreListener implements EListView.AutoLoadingListener {
    final ManageInfoActivity activity;

    ManageInfoLoadMoreListener(ManageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingData() {
        activity.pageIndex++;
        activity.loadInfo();
    }
}
