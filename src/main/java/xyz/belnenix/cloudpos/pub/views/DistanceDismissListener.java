/*
 * Takes no action when NewPGDistanceButton's popup closes, so the button's drawable is left
 * unchanged.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.widget.PopupWindow;

class DistanceDismissListener implements PopupWindow.OnDismissListener {

    final NewPGDistanceButton owner;

    DistanceDismissListener(NewPGDistanceButton owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
    }
}
