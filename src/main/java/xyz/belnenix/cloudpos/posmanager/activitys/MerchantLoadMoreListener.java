/*
 * Loads the next page when the list asks for more: pageIndex is incremented before loadClaims
 * runs, so page 1 becomes 2.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.views.EListView.AutoLoadingListener;

class MerchantLoadMoreListener implements AutoLoadingListener {
    MerchantLoadMoreListener(MyMerachantActivity activity) {
        this.activity = activity;
    }

    final MyMerachantActivity activity;

    @Override
    public void onLoadingData() {
        activity.pageIndex++;
        activity.loadClaims();
    }
}
