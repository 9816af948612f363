/*
 * Bound to the classification popup with a reference to its PGSortButton, which the empty
 * onDismiss does not use.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.widget.PopupWindow;

/**
 * Runs no code on dismiss; the icon and selection stay as last set.
 */
class SortDismissListener implements PopupWindow.OnDismissListener {

    final PGSortButton owner;

    SortDismissListener(PGSortButton owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
    }
}
