/*
 * Lists Porder records in item_trans_action rows with a time, number, contact, formatted amount
 * and payment method label. A null list is shown as empty by getCount and getItem. Each row's five
 * views are looked up once and cached in a PorderItemHolder kept in the tag.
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
import xyz.belnenix.cloudpos.posmanager.beans.Porder;
import xyz.belnenix.cloudpos.pub.utils.MoneyFormat;

/**
 * 交易类型
 */
public class PorderAdapter extends BaseAdapter {

	LayoutInflater inflater;
	Context        context;
	List<Porder> items;

	public PorderAdapter(Context context, List<Porder> items) {
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		// A null list gives 0 rows, so getView is never asked for a position.
		return items == null ? 0 : items.size();
	}

	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		PorderItemHolder holder;
		if (convertView == null) {
			holder = new PorderItemHolder();
			// Inflated against parent for its layout params without attaching, since the ListView
			// attaches the row itself.
			convertView = inflater.inflate(R.layout.item_trans_action, parent, false);
			holder.numView = (TextView) convertView.findViewById(R.id.tv_num);
			holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
			holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_timenian);
			holder.payView = (TextView) convertView.findViewById(R.id.tv_pay);
			convertView.setTag(holder);
		} else {
			holder = (PorderItemHolder) convertView.getTag();
		}

		// ctime is displayed exactly as stored, with no parsing or reformatting.
		holder.timeView.setText(items.get(position).getCtime());
		holder.numView.setText(items.get(position).getNum());
		holder.phoneView.setText(items.get(position).getContact());
		// paymoney is passed through MoneyFormat.centsToYuan before display, so this adapter does
		// no amount arithmetic itself.
		holder.moneyView.setText(MoneyFormat.centsToYuan(items.get(position).getPaymoney()));
		// "1".equals is null-safe: payway "1" shows Mpos, and any other value, including null,
		// shows the cash label 现金支付.
		if("1".equals(items.get(position).getPayway())){
			holder.payView.setText("Mpos");
		}else{
			holder.payView.setText("现金支付");
		}

		return convertView;
	}

}
