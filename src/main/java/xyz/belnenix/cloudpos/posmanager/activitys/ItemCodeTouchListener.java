/*
 * When a finger lifts off a row's code field, records that this row's code field is the one to
 * refocus. MposAcceptAdapter.getView reads this to restore focus after rows are rebuilt.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class ItemCodeTouchListener implements View.OnTouchListener {
    ItemCodeTouchListener(MposAcceptAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final MposAcceptAdapter adapter;
    final int position;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            adapter.codeFieldFocused = true;
            adapter.focusedPosition = position;
            adapter.focusedCodeEdit = (EditText) v;
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it as usual.
        return false;
    }
}
