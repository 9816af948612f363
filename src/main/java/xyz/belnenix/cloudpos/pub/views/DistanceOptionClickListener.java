/*
 * On a distance tap, highlights that row, then reports its label and closes the popup if a
 * listener is set. In every case it finally restores the bg_pos_xia drawable.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import xyz.belnenix.cloudposlib.DrawableRes;

class DistanceOptionClickListener implements AdapterView.OnItemClickListener {

    final NewPGDistanceButton owner;

    DistanceOptionClickListener(NewPGDistanceButton owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.distanceAdapter.setSelectedPosition(position);
        owner.distanceAdapter.notifyDataSetChanged();

        if (owner.listener != null) {
            owner.listener.onItemSelected(owner.distanceOptions[position]);

            // Dismissal happens only with a listener; without one the popup stays open, but the
            // drawable below still changes.
            owner.popupWindow.dismiss();
        }

        Drawable drawable = owner.getResources().getDrawable(DrawableRes.bg_pos_xia);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        owner.setCompoundDrawables(null, null, drawable, null);
    }
}
