/*
 * Binds ManagerClerkBean records to rows with two texts, reusing a TwoTextHolder stored in each
 * row's tag.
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
import xyz.belnenix.cloudpos.posmanager.beans.ManagerClerkBean;

public class ManagerClerkAdapter extends BaseAdapter {
   Context context;
   LayoutInflater inflater;
   List<ManagerClerkBean> clerks;

   public ManagerClerkAdapter(Context context, List<ManagerClerkBean> clerks) {
      this.clerks = clerks;
      this.context = context;
      this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public int getCount() {
      // A null list counts as empty, so no rows are requested; getItem likewise returns null for a
      // null list.
      return this.clerks == null?0:this.clerks.size();
   }

   @Override
   public Object getItem(int position) {
      return this.clerks == null?null:this.clerks.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      TwoTextHolder holder;
      if(convertView == null) {
         holder = new TwoTextHolder();
         convertView = this.inflater.inflate(R.layout.item_activity_manageclerk, parent, false);
         holder.firstView = (TextView)convertView.findViewById(R.id.tv_clerk);
         holder.secondView = (TextView)convertView.findViewById(R.id.tv_phonenum);
         convertView.setTag(holder);
      } else {
         holder = (TwoTextHolder)convertView.getTag();
      }

      // The real name goes into the first view and the login into the second, overwriting any text
      // left by a recycled row.
      holder.firstView.setText(this.clerks.get(position).getUser_realname());
      holder.secondView.setText(this.clerks.get(position).getUser_login());
      return convertView;
   }
}
