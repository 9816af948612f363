/*
 * Runs a new merchant search when the search field's editor action fires. It copies the field text
 * into keyword and returns to page 1 with loading set, so the reply replaces the list. It then
 * re-enables auto-loading and reloads.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.KeyEvent;
import android.widget.TextView;

class LowerMerchantSearchListener implements TextView.OnEditorActionListener {
    final LowerMerchantActivity activity;

    LowerMerchantSearchListener(LowerMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        activity.keyword = activity.searchEdit.getText().toString();
        activity.pageIndex = 1;
        activity.loading = true;
        activity.listView.setCanAutoLoading(true);
        activity.loadMerchants();
        // Every action id is consumed, whatever key or action triggered it.
        return true;
    }


}
