/*
 * Auto-load callback of the lower merchant list. When the list reaches its end, it asks
 * LowerMerchantActivity for the next page.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.views.EListView;

class LowerMerchantLoadMoreListener implements EListView.AutoLoadingListener {
    final LowerMerchantActivity activity;

    LowerMerchantLoadMoreListener(LowerMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingData() {
        // Advances the page first; loading stays false so the reply is appended.
        activity.pageIndex++;
        activity.loadMerchants();
    }
}
