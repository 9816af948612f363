/*
 * Binds ManageInfoBean records to rows showing a title, the ctime value and a summary line built
 * from three counts. The list must be non-null because getCount calls size on it directly. Every
 * bind overwrites all three text views.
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
import xyz.belnenix.cloudpos.posmanager.beans.ManageInfoBean;

public class ManageInfoAdapter extends BaseAdapter {
   Context context;
   LayoutInflater inflater;
   List<ManageInfoBean> infos;

   public ManageInfoAdapter(Context context, List<ManageInfoBean> infos) {
      this.context = context;
      this.infos = infos;
      this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public int getCount() {
      return this.infos.size();
   }

   @Override
   public Object getItem(int position) {
      return this.infos.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ManageInfoHolder holder;
      if(convertView == null) {
         holder = new ManageInfoHolder();
         convertView = this.inflater.inflate(R.layout.manageinfo_item, parent, false);
         holder.titleText = (TextView)convertView.findViewById(R.id.tv_title);
         holder.timeText = (TextView)convertView.findViewById(R.id.tv_time);
         holder.contextText = (TextView)convertView.findViewById(R.id.tv_context);
         convertView.setTag(holder);
      } else {
         holder = (ManageInfoHolder)convertView.getTag();
      }

      holder.titleText.setText(this.infos.get(position).getTitle());
      holder.timeText.setText(this.infos.get(position).getCtime());
      // With count 10, isreadcount 7 and noreadcount 3 the line reads (共发布10条，7条已读，3未读). The three
      // values are placed as returned and are not checked against each other.
      holder.contextText.setText("(共发布" + this.infos.get(position).getCount() + "条，" + this.infos.get(position).getIsreadcount() + "条已读，" + this.infos.get(position).getNoreadcount() + "未读)");
      return convertView;
   }
}
