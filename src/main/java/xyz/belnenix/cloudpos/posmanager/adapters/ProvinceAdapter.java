/*
 * Lists ProvinceBean region names in province_item rows and highlights one chosen position. The
 * choice lives in selectedPosition and is read only during getView, so after setSelectedPosition
 * the caller must refresh the list for the highlight to move. A selected row gets selected and
 * pressed state plus a darker_gray background, while every other row is reset to a transparent
 * one, so a recycled view never keeps an old highlight.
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

/**省份选择listview对应的适配器*/
public class ProvinceAdapter extends BaseAdapter {

	LayoutInflater         inflater;
	Context                context;
	private List<ProvinceBean> items;
	/**
	 * -1 matches no position, since positions start at 0, so no row is highlighted at first.
	 */
	private int selectedPosition=-1;


	public ProvinceAdapter(Context context, List<ProvinceBean> items) {
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	 // 设置选中的position
    public void setSelectedPosition(int position) {
        // Only stores the value: it neither refreshes the list nor checks the range, and a value
        // outside the list highlights nothing.
        selectedPosition = position;
    }



	public int getCount() {
		// items is read without a null check, so the constructor must receive a list.
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}



	public View getView(int position, View convertView, ViewGroup parent) {
		ProvinceItemHolder holder;
		if (convertView == null) {
			holder = new ProvinceItemHolder();
			convertView = inflater.inflate(R.layout.province_item, parent, false);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (ProvinceItemHolder) convertView.getTag();
		}

		holder.nameView.setText(items.get(position).getRegionname());
		// Example: after setSelectedPosition(3), row 3 turns darker_gray while rows 0 to 2 and 4
		// onward stay transparent.
		if (selectedPosition == position) {
			//按下和未按下背景颜色不同
            holder.nameView.setSelected(true);
            holder.nameView.setPressed(true);
            holder.nameView.setBackgroundColor(convertView.getResources().getColor(R.color.darker_gray));
	          }else{
	              // This reset is what clears a highlight left on a recycled view that last showed
	              // the selected row.
	              holder.nameView.setSelected(false);
	              holder.nameView.setPressed(false);
	              holder.nameView.setBackgroundColor(Color.TRANSPARENT);
	          } 
		return convertView;
	}



}
