/*
 * Supplies a ListView with one item_lowermerchant row per ClaimBeans entry, showing its shop name,
 * contact and address. The adapter keeps the caller's list by reference and indexes it directly by
 * position, so a caller that changes the list must then notify the adapter. Views are looked up
 * once per inflated row and cached in a holder stored in the row's tag.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.ClaimBeans;

/**
 * 可认领的下级商户
 */
public class ClaimAdapter extends BaseAdapter {

	/**
	 * Obtained from the context in the constructor and used only when a new row has to be created.
	 */
	LayoutInflater            inflater;
	Context                   context;
	private List<ClaimBeans> items;

	public ClaimAdapter(Context context, List<ClaimBeans> items) {
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override public int getCount() {
		// items is read without a null check, so the constructor must receive a list.
		return items.size();
	}

	@Override public Object getItem(int i) {
		return items.get(i);
	}

	@Override public long getItemId(int i) {
		return i;
	}

	@Override public View getView(int i, View convertView, ViewGroup parent) {
		ClaimMerchantHolder holder;
		// A null convertView means no row is free to recycle, so one is inflated against parent
		// for its layout params but not attached, because the ListView attaches it.
		if (convertView == null) {
			holder = new ClaimMerchantHolder();
			convertView = inflater.inflate(R.layout.item_lowermerchant, parent, false);
			holder.shopNameView = (TextView) convertView.findViewById(R.id.tv_shopname);
			holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
			holder.addressView = (TextView) convertView.findViewById(R.id.tv_adrr);
			holder.claimButton = (Button) convertView.findViewById(R.id.bt_claim);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder set when it was inflated, so the
			// findViewById lookups are skipped.
			holder = (ClaimMerchantHolder) convertView.getTag();
		}
		// All texts are rewritten on every bind, so a recycled row never keeps the previous item's
		// values.
		holder.shopNameView.setText(items.get(i).getShopname());
		holder.phoneView.setText(items.get(i).getContact());
		holder.addressView.setText(items.get(i).getAddress());
		return convertView;
	}

}
