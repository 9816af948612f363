/*
 * Runs a merchant search with the trimmed field text when the keyboard's search action fires;
 * other editor actions are ignored.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class MerchantSearchEditorListener implements TextView.OnEditorActionListener {
    MerchantSearchEditorListener(MyMerachantActivity activity) {
        this.activity = activity;
    }

    final MyMerachantActivity activity;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.isSearching = true;
            activity.search(v.getText().toString().trim());
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
