/*
 * Starts a jurisdiction search from the keyboard's search action, using the trimmed text of the
 * field.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class JurisdictionSearchListener implements TextView.OnEditorActionListener {
    final JurisdictionActivity activity;

    JurisdictionSearchListener(JurisdictionActivity jurisdictionActivity) {
        this.activity = jurisdictionActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Set before search so the reply replaces the list instead of appending to it.
            this.activity.searching = true;
            this.activity.search(textView.getText().toString().trim());
        }
        // Returning false leaves every action to default handling, the search action included.
        return false;
    }
}
