/*
 * Shows MyMerachantItem entries in item_lowermerchant rows with shop name, contact and address. A
 * null list counts as empty in getCount and getItem, so the list asks for no rows and getView
 * never indexes it. Each inflated row finds its views once and keeps them in a MerchantItemHolder
 * in the tag.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.MyMerachantItem;

/**
 * 我的下级商户
 */
public class MerchantAdapter extends BaseAdapter {

	LayoutInflater inflater;
	Context        context;
	List<MyMerachantItem> items;

	public MerchantAdapter(Context context, List<MyMerachantItem> items) {
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		// A null list gives 0 rows instead of throwing.
		return items == null ? 0 : items.size();
	}

	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	public long getItemId(int position) {
		// The id is just the position, so an item's id changes whenever the list order changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		MerchantItemHolder holder;
		if (convertView == null) {
			holder = new MerchantItemHolder();
			convertView = inflater.inflate(R.layout.item_lowermerchant, parent, false);
			holder.shopNameView = (TextView) convertView.findViewById(R.id.tv_shopname);
			holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
			holder.addressView = (TextView) convertView.findViewById(R.id.tv_adrr);
			convertView.setTag(holder);
		} else {
			// Reusing the tagged holder skips the view lookups for recycled rows.
			holder = (MerchantItemHolder) convertView.getTag();
		}

		// Each bind sets all three texts again, so nothing from an earlier item stays on a reused
		// row.
		holder.shopNameView.setText(items.get(position).getShopname());
		holder.phoneView.setText(items.get(position).getContact());
		holder.addressView.setText(items.get(position).getAddress());

		return convertView;
	}

}
