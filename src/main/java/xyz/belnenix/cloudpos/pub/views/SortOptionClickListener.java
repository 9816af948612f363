/*
 * Handles a pick in the left list of NewPGDistanceButton's two-column popup. Position 3 fills
 * distanceOptions. Any other position empties it and reports the matching sortOptions label. In
 * both cases the left row is highlighted, the right list's selection is cleared and refreshed, and
 * the arrow returns to bg_pos_xia.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import xyz.belnenix.cloudposlib.DrawableRes;

class SortOptionClickListener implements AdapterView.OnItemClickListener {

    final NewPGDistanceButton owner;

    SortOptionClickListener(NewPGDistanceButton owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       // Position 3 is "按距离排序". It loads the distance choices and leaves the popup open so one can
       // be picked on the right.
       if (position ==3) {
            // A new array on each visit. Together with the cleared selection below, no earlier
            // distance stays highlighted.
            owner.distanceOptions = new String[]{"500M","1000M","1500M"};
        }else{
            // An empty array leaves the right-hand list with no rows while a plain sort is chosen.
            owner.distanceOptions = new String[]{};
           if (owner.listener != null) {
               // Reports the sort label, then closes. Without a listener the popup stays open.
               owner.listener.onItemSelected(owner.sortOptions[position]);

               owner.popupWindow.dismiss();
           }
        }



        // 更新选中状态
        owner.sortAdapter.setSelectedPosition(position);
        owner.sortAdapter.notifyDataSetChanged();

        // Clears the distance highlight. The notify also makes the right list pick up the new
        // distanceOptions array.
        owner.distanceAdapter.setSelectedPosition(-1);
        owner.distanceAdapter.notifyDataSetChanged();

        Drawable drawable = owner.getResources().getDrawable(DrawableRes.bg_pos_xia);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds must be set first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        owner.setCompoundDrawables(null, null, drawable, null);
    }
}
