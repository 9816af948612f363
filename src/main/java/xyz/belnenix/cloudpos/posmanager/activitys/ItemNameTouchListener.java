/*
 * When a finger lifts off a row's name field, records that this row's name field is the one to
 * refocus. MposAcceptAdapter.getView reads this after rows are rebuilt.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class ItemNameTouchListener implements View.OnTouchListener {
    ItemNameTouchListener(MposAcceptAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final MposAcceptAdapter adapter;
    final int position;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Clearing the flag makes getView refocus this row's name field instead of its code
            // field.
            adapter.codeFieldFocused = false;
            adapter.focusedPosition = position;
            adapter.focusedNameEdit = (EditText) v;
        }
        return false;
    }
}
