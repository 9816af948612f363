/*
 * Does nothing when the popup closes, so the button keeps whatever right drawable it last had.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.widget.PopupWindow;

class AreaDismissListener implements PopupWindow.OnDismissListener {

    final PGAreaButton owner;

    AreaDismissListener(PGAreaButton owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
    }
}
