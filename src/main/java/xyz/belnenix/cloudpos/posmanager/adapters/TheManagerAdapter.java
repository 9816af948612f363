/*
 * Shows TheManagerBean entries in item_themanager rows with a real name, bank name and login. The
 * list must be non-null, since getCount and getItem use it directly. Rows are inflated once and
 * then rebound through a TheManagerItemHolder stored in the tag.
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
import xyz.belnenix.cloudpos.posmanager.beans.TheManagerBean;

/**
 * 我的上级
 */
public class TheManagerAdapter extends BaseAdapter {

	LayoutInflater            inflater;
	Context                   context;
	private List<TheManagerBean> items;

	public TheManagerAdapter(Context context, List<TheManagerBean> items) {
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TheManagerItemHolder holder;
		// With no row to recycle, one is inflated against parent for layout params but not
		// attached, since the ListView attaches it.
		if (convertView == null) {
			holder = new TheManagerItemHolder();
			convertView = inflater.inflate(R.layout.item_themanager, parent, false);
			holder.usernameView = (TextView) convertView.findViewById(R.id.tv_username);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
			convertView.setTag(holder);
		} else {
			// A recycled row returns its holder from the tag, so the view lookups are skipped.
			holder = (TheManagerItemHolder) convertView.getTag();
		}
		// user_realname goes to usernameView and user_login to phoneView; all three are reset each
		// bind so reused rows show only this entry.
		holder.usernameView.setText(items.get(position).getUser_realname());
		holder.nameView.setText(items.get(position).getBankname());
		holder.phoneView.setText(items.get(position).getUser_login());
		return convertView;
	}

}
