/*
 * Binds MyLowerManagerBean records to rows with three texts, reusing a MyLowerManagerHolder stored
 * in each row's tag.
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
import xyz.belnenix.cloudpos.posmanager.beans.MyLowerManagerBean;

public class MyLowerManagerAdapter extends BaseAdapter {
   Context context;
   LayoutInflater inflater;
   private List<MyLowerManagerBean> lowerManagers;

   public MyLowerManagerAdapter(Context context, List<MyLowerManagerBean> lowerManagers) {
      this.lowerManagers = lowerManagers;
      this.context = context;
      this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public int getCount() {
      // The list must be non-null because size is called on it without a guard.
      return this.lowerManagers.size();
   }

   @Override
   public Object getItem(int position) {
      return this.lowerManagers.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      MyLowerManagerHolder holder;
      if(convertView == null) {
         holder = new MyLowerManagerHolder();
         convertView = this.inflater.inflate(R.layout.item_my_lowermanger, parent, false);
         holder.liftText = (TextView)convertView.findViewById(R.id.tv_lift);
         holder.nameText = (TextView)convertView.findViewById(R.id.tv_name);
         holder.numText = (TextView)convertView.findViewById(R.id.tv_num);
         convertView.setTag(holder);
      } else {
         holder = (MyLowerManagerHolder)convertView.getTag();
      }

      // The view held in liftText shows the username, nameText shows the bankname and numText
      // shows the num value; all three are set on every bind.
      holder.liftText.setText(this.lowerManagers.get(position).getUsername());
      holder.nameText.setText(this.lowerManagers.get(position).getBankname());
      holder.numText.setText(this.lowerManagers.get(position).getNum());
      return convertView;
   }
}
