/*
 * Pages the branch list: when the list view asks for more rows, it moves the activity's page index
 * forward by one and then reloads the bank list.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.views.EListView;

class BranchLoadMoreListener implements EListView.AutoLoadingListener {
    final BranchSetupNextActivity activity;

    BranchLoadMoreListener(BranchSetupNextActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLoadingData() {
        // The index is incremented before loadBankList runs, so the load uses the next page.
        activity.pageIndex++;
        activity.loadBankList();
    }
}
