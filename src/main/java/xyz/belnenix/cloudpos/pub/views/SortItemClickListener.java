/*
 * Highlights the picked row in the owner's SortAdapter, reports the classification and closes the
 * popup. Then it sets the button's arrow back to bg_pos_xia.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import xyz.belnenix.cloudposlib.DrawableRes;

/**
 * Handles a pick in the classification list.
 */
class SortItemClickListener implements AdapterView.OnItemClickListener {

    final PGSortButton owner;

    SortItemClickListener(PGSortButton owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.sortAdapter.setSelectedPosition(position);
        owner.sortAdapter.notifyDataSetChanged();

        // Without a listener nothing is reported and the popup stays open, yet the arrow still
        // switches to the down icon.
        if (owner.listener != null) {
            owner.listener.onSortSelected(owner.classifications.get(position));

            owner.popupWindow.dismiss();
        }

        Drawable drawable = owner.getResources().getDrawable(DrawableRes.bg_pos_xia);
        // Bounds are set before setCompoundDrawables, which draws with them.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        owner.setCompoundDrawables(null, null, drawable, null);
    }
}
