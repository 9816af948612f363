/*
 * Binds NotInfoBean entries to notinfo_item rows, showing each entry's display name, phone and
 * bank name. The list is held by reference and must be non-null, since getCount reads its size
 * directly. Rows are recycled with a NotInfoItemHolder stored in the view tag.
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
import xyz.belnenix.cloudpos.posmanager.beans.NotInfoBean;

/*申请信息页面的邀请信息listview的适配器*/
public class NotInfoAdapter extends BaseAdapter {

	LayoutInflater           inflater;
	Context                  context;
	private List<NotInfoBean> items;

	public NotInfoAdapter(Context context, List<NotInfoBean> items) {
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override public int getCount() {
		return items.size();
	}

	@Override public Object getItem(int i) {
		return items.get(i);
	}

	@Override public long getItemId(int i) {
		// The id is the position, so it shifts whenever entries are inserted or removed.
		return i;
	}

	@Override public View getView(int i, View convertView, ViewGroup viewGroup) {
		NotInfoItemHolder holder;
		if (convertView == null) {
			holder = new NotInfoItemHolder();
			// The row is inflated with viewGroup only for layout params; attachToRoot is false
			// because the ListView adds it.
			convertView = inflater.inflate(R.layout.notinfo_item, viewGroup, false);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.phoneView = (TextView) convertView.findViewById(R.id.tv_meager);
			holder.bankView = (TextView) convertView.findViewById(R.id.tv_fenhang);
			convertView.setTag(holder);
		} else {
			// A recycled row reuses its tagged holder, so the three lookups run only once per row.
			holder = (NotInfoItemHolder) convertView.getTag();
		}
		// All three texts are written on each bind, so a reused row shows only this entry's data.
		holder.nameView.setText(items.get(i).getShowname());
		holder.phoneView.setText(items.get(i).getPhone());
		holder.bankView.setText(items.get(i).getBankname());
		return convertView;
	}

}
