/*
 * Supplies the city column of PGAreaButton's popup. It reads the owner's cities list live on each
 * call, so replacing that list and notifying is enough to refresh the rows.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;
import xyz.belnenix.cloudposlib.ColorRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

class CityAdapter extends BaseAdapter {

    final PGAreaButton owner;

    /**
     * -1 means no row is highlighted; CityItemClickListener and ProvinceItemClickListener set it.
     */
    private int selectedPosition = -1;

    CityAdapter(PGAreaButton owner) {
        this.owner = owner;
    }

    public ProvinceBean.CityBean getCityAt(int position) {
        return owner.cities.get(position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // cities stays null until a province is picked, and again after reset, which gives an
        // empty column.
        return owner.cities!=null?owner.cities.size():0;
    }

    @Override
    public Object getItem(int position) {
        return this.getCityAt(position);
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
            // The cast holds because this method only ever creates TextViews as row views.
            tv = (TextView) convertView;
        }
        tv.setText(owner.cities.get(position).getName());
        tv.setTextColor(owner.getResources().getColor(ColorRes.common_dark));
        // The highlighted row gets e_gray_view_rim and every other row black_area, applied on
        // every bind because recycled views keep the previous row's color.
        tv.setBackgroundResource(selectedPosition == position ?
                ColorRes.e_gray_view_rim :ColorRes.black_area);
        return convertView;
    }
}
