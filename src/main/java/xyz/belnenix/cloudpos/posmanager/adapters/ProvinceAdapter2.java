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
public class ProvinceAdapter2 extends BaseAdapter {
    private List<ProvinceBean.CityBean> provinces;
    LayoutInflater inflater;
    Context context;
    /**
     * -1 matches no position, so no row is highlighted until an index is set.
     */
    private int selectedIndex = -1;

    public ProvinceAdapter2(Context c, List<ProvinceBean.CityBean> sas) {
        this.context = c;
        this.provinces = sas;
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
        return provinces.size();
    }

    @Override
    public Object getItem(int position) {
        return provinces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProvinceViewHolder holder;
        if (convertView == null) {
            holder = new ProvinceViewHolder();

            convertView = inflater.inflate(R.layout.province_item, parent, false);

            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ProvinceViewHolder) convertView.getTag();
        }
        holder.nameText.setText(provinces.get(position).getName());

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
