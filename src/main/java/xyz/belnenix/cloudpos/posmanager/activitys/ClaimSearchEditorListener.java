/*
 * Runs a claim search when the keyboard's search action fires. It trims the text and sets
 * refreshing first so the results replace the list. Returning false leaves the event unconsumed,
 * so the editor keeps its default handling.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ClaimSearchEditorListener implements TextView.OnEditorActionListener {
    final ClaimActivity activity;

    ClaimSearchEditorListener(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.refreshing = true;
            activity.search(v.getText().toString().trim());
        }
        return false;
    }
}
