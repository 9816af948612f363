/*
 * Backs the city list of the region picker. It reads the shared city list on every call and
 * inflates province_item rows. It reuses rows through a CityViewHolder stored in the row tag, and
 * marks the row at selectedIndex as selected, pressed and gray. Changes to the list or to the
 * index show only after notifyDataSetChanged.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;

/**
 * Lists the city beans by name and highlights the one at the selected index with a gray
 * background.
 */
public class CityAdapter extends BaseAdapter {
    /**
     * The list is held by reference, not copied, so a caller that changes it must notify the
     * adapter.
     */
    private List<ProvinceBean.CityBean> cities;
    LayoutInflater inflater;
    Context context;
    /**
     * -1 matches no position, so no row is highlighted until an index is set.
     */
    private int selectedIndex = -1;

    public CityAdapter(Context c, List<ProvinceBean.CityBean> cities) {
        this.context = c;
        this.cities = cities;
        // The inflater is fetched once and reused for every new row.
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only stores the index. The caller must call notifyDataSetChanged for the highlight to move.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        // A null convertView means there is no row to reuse. A new row is then inflated with
        // attachToRoot false, because the ListView adds the row itself.
        if (convertView == null) {
            holder = new CityViewHolder();

            convertView = inflater.inflate(R.layout.province_item, parent, false);

            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        holder.nameText.setText(cities.get(position).getName());

        // Both branches set all three states. Otherwise a recycled row could keep the highlight of
        // the row it showed before.
        if (selectedIndex == position) {
            holder.nameText.setSelected(true);
            holder.nameText.setPressed(true);
            holder.nameText.setBackgroundColor(convertView.getResources().getColor(R.color.darker_gray));
        } else {
            holder.nameText.setSelected(false);
            holder.nameText.setPressed(false);
            holder.nameText.setBackgroundColor(Color.TRANSPARENT);
        }

        return convertView;
    }
}
