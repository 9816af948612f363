/*
 * Passes the trimmed editor text to ServiceCallActivity.search when the keyboard's search action
 * fires.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ServiceCallSearchListener implements TextView.OnEditorActionListener {
    final ServiceCallActivity activity;
    ServiceCallSearchListener(ServiceCallActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search(v.getText().toString().trim());
            // Returning true consumes the search action; any other action returns false and keeps
            // default handling.
            return true;
        }
        return false;
    }
}
