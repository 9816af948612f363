/*
 * Supplies the left column of NewPGDistanceButton's popup from the owner's sortOptions array, read
 * live on each call.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import xyz.belnenix.cloudposlib.ColorRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

class SortOptionAdapter extends BaseAdapter {

    final NewPGDistanceButton owner;

    /**
     * -1 means no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    SortOptionAdapter(NewPGDistanceButton owner) {
        this.owner = owner;
    }

    public String getOptionAt(int position) {
        return owner.sortOptions[position];
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        // Follows whatever array sortOptions currently holds.
        return owner.sortOptions.length;
    }

    @Override
    public Object getItem(int position) {
        return this.getOptionAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView == null) {
            int padding = DimenUtils.dpToPx(owner.getContext(), 10f);
            tv = new TextView(owner.getContext());

            tv.setTextSize(16f);
            tv.setPadding(padding, padding, 0, padding);
            convertView = tv;
        } else {
            // The cast holds because this method only creates TextViews.
            tv = (TextView) convertView;
        }

        tv.setText(owner.sortOptions[position]);
        tv.setTextColor(owner.getResources().getColor(ColorRes.common_dark));
        // The selected row gets black_area and the rest white, unlike the distance column's
        // e_gray_view_rim and black_area pair. It is applied on every bind to clear recycled
        // highlighting.
        tv.setBackgroundResource(selectedPosition == position ?
                ColorRes.black_area :android.R.color.white);
        return convertView;
    }
}
