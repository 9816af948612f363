/*
 * Runs a search with the trimmed text when the keyboard's search action fires. isRefresh is marked
 * so the results replace the list.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// 搜索
class NotClaimedSearchListener implements TextView.OnEditorActionListener {
    final NotClaimedActivity activity;

    NotClaimedSearchListener(NotClaimedActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.isRefresh = true;
            activity.search(v.getText().toString().trim());
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
