/*
 * Renders ServiceCallItem requests in item_service rows: a date, shop name, request type label, a
 * dot whose background follows isread, and a status image. Each row's views are cached in a
 * ServiceCallItemHolder in the view tag, and every bind sets all five again so recycled rows carry
 * nothing over. String codes are compared as "x".equals(value), so a null code falls into the
 * final else branch instead of throwing.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.ServiceCallItem;

/**
 * 服务小铃铛
 */
public class ServiceCallAdapter extends BaseAdapter {

	LayoutInflater        inflater;
	Context               context;
	List<ServiceCallItem> items;

	public ServiceCallAdapter(Context context, List<ServiceCallItem> items) {
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		// A null list gives 0 rows, so getView never indexes it.
		return items == null ? 0 : items.size();
	}

	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	/**
	 * 处理小红点的背景样式的方法
	 * **/
	private void setDotBackground(View dotView , boolean isRead) {
        // true selects service_lift_dian_unread and false selects service_lift_dian; getView
        // passes true only when isread is "2".
        if (isRead) {
        	dotView.setBackgroundResource(R.drawable.service_lift_dian_unread);
		}else {
			dotView.setBackgroundResource(R.drawable.service_lift_dian);
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ServiceCallItemHolder holder;
		if (convertView == null) {
			holder = new ServiceCallItemHolder();
			convertView = inflater.inflate(R.layout.item_service, parent, false);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.applyView = (TextView) convertView.findViewById(R.id.tv_shenqing);
			holder.dotView = (ImageView) convertView.findViewById(R.id.item_service_img);
			holder.statusView = (ImageView) convertView.findViewById(R.id.iv_yin);
			convertView.setTag(holder);
		} else {
			holder = (ServiceCallItemHolder) convertView.getTag();
		}
		// The same item is read both through bean and through repeated items.get calls; both refer
		// to this position.
		ServiceCallItem bean = items.get(position);
		String timeStr = items.get(position).getCtime();
		// Keeps only the first ten characters, which for a ctime starting with a yyyy-MM-dd date
		// is exactly that date; ctime must be non-null and at least ten characters long, or
		// substring throws.
		holder.timeView.setText(timeStr.substring(0,10));
		 holder.nameView.setText(items.get(position).getShopname());
		 String servicetype = items.get(position).getServicetype();
		 // Codes 1, 2 and 3 select the three mpos request labels; any other value, including null,
		 // shows the 云pos商城申请 label.
		 if ("1".equals(servicetype)) {
			holder.applyView.setText("mpos远程申请");
		}else if ("2".equals(servicetype)) {
			holder.applyView.setText("mpos支付额度调整");
		}else if ("3".equals(servicetype)) {
			holder.applyView.setText("mpos故障报修");
		}else {
			holder.applyView.setText("云pos商城申请");
		}
       //小红点设置
		 if ("2".equals(bean.getIsread())) {
			  setDotBackground(holder.dotView, true);
		 }else{
			  setDotBackground(holder.dotView, false);
		 }
      //处理状态的显示
		 String tradestatus = items.get(position).getTradestatus();
		 // tradestatus 1, 2 and 3 each select their own drawable; anything else, including null,
		 // shows im_service_item_shenpizhong.
		 if ("1".equals(tradestatus)) {
			 holder.statusView.setImageResource(R.drawable.im_service_item);
		}else if ("2".equals(tradestatus)) {
			holder.statusView.setImageResource(R.drawable.im_service_item_tongguo);
		}else if ("3".equals(tradestatus)) {
			holder.statusView.setImageResource(R.drawable.im_service_item_jujue);
		}else {
			holder.statusView.setImageResource(R.drawable.im_service_item_shenpizhong);
		}
		return convertView;
	}
}
