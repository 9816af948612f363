/*
 * Supplies the right-hand column of NewPGDistanceButton's popup from the owner's distanceOptions
 * array. The array is read live, so assigning a new array and notifying refreshes the rows.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import xyz.belnenix.cloudposlib.ColorRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

class DistanceOptionAdapter extends BaseAdapter {

    final NewPGDistanceButton owner;

    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;

    DistanceOptionAdapter(NewPGDistanceButton owner) {
        this.owner = owner;
    }

    public String getOptionAt(int position) {
        return owner.distanceOptions[position];
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        // Zero while distanceOptions is still the initial empty array, so the column starts blank.
        return owner.distanceOptions.length;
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
            // The cast holds because this method only ever creates TextViews.
            tv = (TextView) convertView;
        }

        tv.setText(owner.distanceOptions[position]);
        tv.setTextColor(owner.getResources().getColor(ColorRes.common_dark));
        // The selected row uses e_gray_view_rim and the others black_area, reset on every bind so
        // recycled rows don't carry an old highlight.
        tv.setBackgroundResource(selectedPosition == position ?
                ColorRes.e_gray_view_rim : ColorRes.black_area);
        return convertView;
    }
}
