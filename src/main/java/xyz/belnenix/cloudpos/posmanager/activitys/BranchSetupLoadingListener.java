/*
 * On each auto-load callback from the list, moves the activity to the next page and then asks it
 * to load the branch list.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.views.EListView.AutoLoadingListener;

class BranchSetupLoadingListener implements AutoLoadingListener
{
    final BranchSetupActivity activity;

    BranchSetupLoadingListener(BranchSetupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadingData()
    {
        // The increment comes before the load, so loadBankList sees the new page number; for
        // example, pageIndex 1 becomes 2.
        activity.pageIndex++;
        activity.loadBankList();
    }
}
