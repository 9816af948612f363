/*
 * Each click swaps the button's right-hand arrow to bg_pos_shang and has the owner create the
 * popup if none exists. It then shows the popup just below the button, or dismisses it if it is
 * already visible.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.graphics.drawable.Drawable;
import android.view.View;

import xyz.belnenix.cloudposlib.DrawableRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

/**
 * Toggles the classification dropdown and builds it on demand.
 */
class SortButtonClickListener implements View.OnClickListener {

    final PGSortButton owner;

    SortButtonClickListener(PGSortButton owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Drawable drawable = owner.getResources().getDrawable(DrawableRes.bg_pos_shang);
        // setCompoundDrawables draws with the drawable's bounds, so they are set to its own size
        // first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        owner.setCompoundDrawables(null, null, drawable, null);

        // Null on the first click and after reset().
        if (owner.popupWindow == null) {
            owner.createPopup(v);
        }

        if (!owner.popupWindow.isShowing()) {
            // A 1dp offset, converted to pixels, drops the popup just under the button's bottom
            // edge.
            owner.popupWindow.showAsDropDown(v,
                    0, DimenUtils.dpToPx(owner.getContext(), 1f));
        }else{
            owner.popupWindow.dismiss();
        }
    }
}
