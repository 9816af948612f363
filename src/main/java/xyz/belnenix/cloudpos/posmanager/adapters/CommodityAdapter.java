/*
 * Binds CommodityInfoBean records to rows with a cover image, a title, a stock count and one of
 * three status views. Images load through the image loader singleton, using display options built
 * once in the constructor. Every bind sets all six views again, so a recycled row keeps nothing
 * from its previous item. A null list is treated as empty by getCount and getItem.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.CommodityInfoBean;

public class CommodityAdapter extends BaseAdapter {
   Context context;
   LayoutInflater inflater;
   List<CommodityInfoBean> items;
   private DisplayImageOptions displayOptions;
   private ImageLoader imageLoader;

   public CommodityAdapter(Context context, List<CommodityInfoBean> items) {
      this.items = items;
      this.context = context;
      this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // ARGB_4444 stores each pixel in 2 bytes instead of the 4 used by ARGB_8888, which halves
      // bitmap memory at the cost of colour depth. The displayer fades each image in over 100 ms.
      this.displayOptions = (new DisplayImageOptions.Builder()).bitmapConfig(Bitmap.Config.ARGB_4444).displayer(new FadeInBitmapDisplayer(100, true, true, true)).build();
      this.imageLoader = ImageLoader.getInstance();
   }

   @Override
   public int getCount() {
      // A null list gives a count of 0, so the list asks for no rows and getView is never called
      // on it.
      return this.items == null?0:this.items.size();
   }

   @Override
   public Object getItem(int position) {
      return this.items == null?null:this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      CommodityViewHolder holder;
      if(convertView == null) {
         holder = new CommodityViewHolder();
         convertView = this.inflater.inflate(R.layout.commodity_item_layout, parent, false);
         holder.coverImage = (ImageView)convertView.findViewById(R.id.iv_title);
         holder.titleText = (TextView)convertView.findViewById(R.id.tv_title);
         holder.stockText = (TextView)convertView.findViewById(R.id.tv_stock);
         holder.endText = (TextView)convertView.findViewById(R.id.tv_end);
         holder.xiaText = (TextView)convertView.findViewById(R.id.tv_xia);
         holder.shouwanText = (TextView)convertView.findViewById(R.id.tv_shouwan);
         convertView.setTag(holder);
      } else {
         holder = (CommodityViewHolder)convertView.getTag();
      }

      // displayImage loads the list picture asynchronously into coverImage using the shared
      // options.
      this.imageLoader.displayImage(this.items.get(position).getListpic(), holder.coverImage, this.displayOptions);
      holder.titleText.setText(this.items.get(position).getGoodsname());
      // String concatenation means a null stock number appears as the text null after the prefix.
      holder.stockText.setText("库存数 " + this.items.get(position).getStorenum());
      String status = this.items.get(position).getStatus();
      // Status "1" reveals xiaText and "2" reveals endText. Anything else, including null, reveals
      // shouwanText. A recycled row first hides all three.
      holder.xiaText.setVisibility(View.GONE);
      holder.endText.setVisibility(View.GONE);
      holder.shouwanText.setVisibility(View.GONE);
      // With the literal first, a null status falls through to the last branch without throwing.
      if("1".equals(status)) {
         holder.xiaText.setVisibility(View.VISIBLE);
      } else if("2".equals(status)) {
         holder.endText.setVisibility(View.VISIBLE);
      } else {
         holder.shouwanText.setVisibility(View.VISIBLE);
      }

      return convertView;
   }
}
