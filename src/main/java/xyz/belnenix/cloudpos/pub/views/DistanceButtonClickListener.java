/*
 * Handles taps on NewPGDistanceButton. It sets the button's right drawable to bg_pos_shang, then
 * opens the lazily built popup 1dp below the tapped view, or closes it if it is showing.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.graphics.drawable.Drawable;
import android.view.View;

import xyz.belnenix.cloudposlib.DrawableRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

class DistanceButtonClickListener implements View.OnClickListener {

    final NewPGDistanceButton owner;

    DistanceButtonClickListener(NewPGDistanceButton owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Drawable drawable = owner.getResources().getDrawable(DrawableRes.bg_pos_shang);
        // Bounds must be set because setCompoundDrawables uses them to size the drawable.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        owner.setCompoundDrawables(null, null, drawable, null);

        // Null only before the first click.
        if (owner.popupWindow == null) {
            owner.createPopup();
        }

        if (!owner.popupWindow.isShowing()) {
            owner.popupWindow.showAsDropDown(v,
                    0, DimenUtils.dpToPx(owner.getContext(), 1f));
        }else{
            owner.popupWindow.dismiss();
        }
    }
}
