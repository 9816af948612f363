/*
 * Sends the trimmed editor text to ServiceCallsActivity.search when the keyboard's search action
 * fires.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ServiceCallsSearchListener implements TextView.OnEditorActionListener {
    final ServiceCallsActivity activity;
    ServiceCallsSearchListener(ServiceCallsActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search(v.getText().toString().trim());
            // true consumes the search action; other actions return false so default handling
            // still runs.
            return true;
        }
        return false;
    }
}
