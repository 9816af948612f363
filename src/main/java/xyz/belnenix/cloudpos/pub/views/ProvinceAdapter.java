/*
 * Supplies the province column of PGAreaButton's popup straight from the owner's provinces list.
 * init creates that list, so getCount needs no null check.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;
import xyz.belnenix.cloudposlib.ColorRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

class ProvinceAdapter extends BaseAdapter {

    final PGAreaButton owner;

    /**
     * -1 means no province is highlighted. ProvinceItemClickListener updates it, but the "-1"
     * entry is not highlighted when a listener is set.
     */
    private int selectedPosition = -1;

    ProvinceAdapter(PGAreaButton owner) {
        this.owner = owner;
    }

    public ProvinceBean getProvinceAt(int position) {
        return owner.provinces.get(position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return owner.provinces.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getProvinceAt(position);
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

        tv.setText(owner.provinces.get(position).getRegionname());
        tv.setTextColor(owner.getResources().getColor(ColorRes.common_dark));
        // The selected row gets black_area and all others white, set on every bind so recycled
        // rows lose stale highlighting.
        tv.setBackgroundResource(selectedPosition == position ?
                ColorRes.black_area :android.R.color.white);
        return convertView;
    }
}
