/*
 * Binds JurisdictionBean records to rows with a shop name, a contact, an address and one action
 * button. A mode string fixed at construction chooses the row behaviour. In mode "1", the button
 * label follows the bean's attend flag and the button gets a FollowClickListener. In any other
 * mode, the button gets a fixed label and an UnfollowClickListener. Both listeners report the
 * row's bean through the same selectListener callback, which must be set before a button is
 * tapped.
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
import xyz.belnenix.cloudpos.posmanager.beans.JurisdictionBean;

public class JurisdictionAdapter extends BaseAdapter {
   private Context context;
   LayoutInflater inflater;
   /**
    * Kept by reference and must be non-null, because getCount calls size on it directly.
    */
   private List<JurisdictionBean> jurisdictions;
   private String mode;
   JurisdictionSelectListener selectListener;

   public JurisdictionAdapter(Context context, List<JurisdictionBean> jurisdictions, String mode) {
      this.context = context;
      this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.jurisdictions = jurisdictions;
      this.mode = mode;
   }

   public void setSelectListener(JurisdictionSelectListener listener) {
      this.selectListener = listener;
   }

   @Override
   public int getCount() {
      return this.jurisdictions.size();
   }

   @Override
   public Object getItem(int position) {
      return this.jurisdictions.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      JurisdictionHolder holder;
      if(convertView == null) {
         holder = new JurisdictionHolder();
         convertView = this.inflater.inflate(R.layout.item_lowermerchant, parent, false);
         holder.shopNameText = (TextView)convertView.findViewById(R.id.tv_shopname);
         holder.phoneText = (TextView)convertView.findViewById(R.id.tv_phone);
         holder.addressText = (TextView)convertView.findViewById(R.id.tv_adrr);
         holder.actionButton = (Button)convertView.findViewById(R.id.bt_claim);
         convertView.setTag(holder);
      } else {
         holder = (JurisdictionHolder)convertView.getTag();
      }

      // With the literal first, a null mode takes the else branch instead of throwing.
      if("1".equals(this.mode)) {
         JurisdictionBean followBean = this.jurisdictions.get(position);
         holder.shopNameText.setText(this.jurisdictions.get(position).getShopname());
         holder.phoneText.setText(this.jurisdictions.get(position).getContact());
         holder.addressText.setText(this.jurisdictions.get(position).getAddress());
         // Both branches set visibility, text and listener on the button, so a recycled row
         // carries no button state from an earlier bind.
         holder.actionButton.setVisibility(View.VISIBLE);
         // Attend "1" shows the followed label, any other value the follow label.
         if("1".equals(this.jurisdictions.get(position).getAttend())) {
            holder.actionButton.setText("已关注");
         } else {
            holder.actionButton.setText("关注");
         }

         // The bean is captured on each bind, so a tapped recycled row reports the bean it shows
         // now.
         holder.actionButton.setOnClickListener(new FollowClickListener(this, followBean));
      } else {
         // This branch fills the same three text views as the follow branch; only the button's
         // label and listener differ.
         JurisdictionBean unfollowBean = this.jurisdictions.get(position);
         holder.shopNameText.setText(this.jurisdictions.get(position).getShopname());
         holder.phoneText.setText(this.jurisdictions.get(position).getContact());
         holder.addressText.setText(this.jurisdictions.get(position).getAddress());
         holder.actionButton.setVisibility(View.VISIBLE);
         holder.actionButton.setText("取消关注");
         holder.actionButton.setOnClickListener(new UnfollowClickListener(this, unfollowBean));
      }

      return convertView;
   }
}
