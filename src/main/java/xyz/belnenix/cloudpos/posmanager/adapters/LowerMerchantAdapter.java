/*
 * Binds LowerMerchantBean records to rows showing a shop name, a contact and an address, reusing a
 * LowerMerchantHolder stored in each row's tag. It inflates the same item layout as
 * JurisdictionAdapter but looks up only the three text views, leaving the other views as inflated.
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
import xyz.belnenix.cloudpos.posmanager.beans.LowerMerchantBean;

public class LowerMerchantAdapter extends BaseAdapter {
   Context context;
   LayoutInflater inflater;
   private List<LowerMerchantBean> lowerMerchants;

   public LowerMerchantAdapter(Context context, List<LowerMerchantBean> lowerMerchants) {
      this.context = context;
      this.lowerMerchants = lowerMerchants;
      this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public int getCount() {
      // The list must be non-null; unlike CommodityAdapter, there is no null guard here.
      return this.lowerMerchants.size();
   }

   @Override
   public Object getItem(int position) {
      return this.lowerMerchants.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      LowerMerchantHolder holder;
      // Only a newly inflated row does the three lookups; a recycled row gets its holder back from
      // its tag.
      if(convertView == null) {
         holder = new LowerMerchantHolder();
         convertView = this.inflater.inflate(R.layout.item_lowermerchant, parent, false);
         holder.shopNameText = (TextView)convertView.findViewById(R.id.tv_shopname);
         holder.phoneText = (TextView)convertView.findViewById(R.id.tv_phone);
         holder.addressText = (TextView)convertView.findViewById(R.id.tv_adrr);
         convertView.setTag(holder);
      } else {
         holder = (LowerMerchantHolder)convertView.getTag();
      }

      // All three texts are set on every bind, so a recycled row shows only the current merchant.
      holder.shopNameText.setText(this.lowerMerchants.get(position).getShopname());
      holder.phoneText.setText(this.lowerMerchants.get(position).getContact());
      holder.addressText.setText(this.lowerMerchants.get(position).getAddress());
      return convertView;
   }
}
