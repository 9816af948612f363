/*
 * Keeps the code of one MposAcceptAdapter row in step with its edit box while the user types.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the typed MPOS code back into its row's bean, where the submit button reads it.
 */
class ItemCodeTextWatcher implements TextWatcher {
    ItemCodeTextWatcher(MposAcceptAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final MposAcceptAdapter adapter;
    /**
     * The position is fixed when the watcher is created, so a reused row view needs a new watcher
     * for its new position.
     */
    final int position;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the after-change hook is used. The whole current text replaces code each time, so
        // deletions are captured too.
        adapter.beans.get(position).code = s.toString();
    }
}
