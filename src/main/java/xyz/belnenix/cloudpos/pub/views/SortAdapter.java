/*
 * Renders each classification as a plain TextView built in code. It reads the live list from the
 * owning PGSortButton on every call, so changes to that list show after notifyDataSetChanged.
 * SortItemClickListener moves the highlight here.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import xyz.belnenix.cloudposlib.ColorRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

/**
 * Adapter over owner.classifications, "全部" first. The selected row gets black_area, all others
 * white.
 */
class SortAdapter extends BaseAdapter {

    final PGSortButton owner;

    /**
     * -1 means no row is highlighted until a classification is clicked.
     */
    private int selectedPosition = -1;

    SortAdapter(PGSortButton owner) {
        this.owner = owner;
    }

    /**
     * Takes effect only when the caller then calls notifyDataSetChanged, as SortItemClickListener
     * does.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        // The count follows owner.classifications, the same list that getItem and getView read, so
        // all three agree.
        return owner.classifications.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.classifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView == null) {
            // Only new rows are configured: 10dp of padding on the left, top and bottom, none on
            // the right, and 16sp text.
            int padding = DimenUtils.dpToPx(owner.getContext(), 10f);
            tv = new TextView(owner.getContext());

            tv.setTextSize(16f);
            tv.setPadding(padding, padding, 0, padding);
            convertView = tv;
        } else {
            tv = (TextView) convertView;
        }

        // Text, colour and background are set on every call, so a recycled row never keeps another
        // row's highlight.
        tv.setText(owner.classifications.get(position).getExp());
        tv.setTextColor(owner.getResources().getColor(ColorRes.common_dark));
        tv.setBackgroundResource(selectedPosition == position ?
                ColorRes.black_area :android.R.color.white);
        return convertView;
    }
}
