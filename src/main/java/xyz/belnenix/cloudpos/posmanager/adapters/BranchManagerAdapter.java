/*
 * Binds a list of BranchManagerBean records to rows that show a username and a position and carry
 * five clickable views. Callers fill the four listener fields through setters. Each getView call
 * builds a new click listener for every one of those views, holding this adapter and the row's
 * bean. The editable flag is fixed at construction and decides whether the change and delete views
 * are shown.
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
import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;

public class BranchManagerAdapter extends BaseAdapter {
   private Context context;

   private boolean editable;
   LayoutInflater inflater;
   /**
    * Kept by reference, so getCount and getView read the caller's list as it is now; it must be
    * non-null because size is called on it directly.
    */
   private List<BranchManagerBean> items;
   /**
    * Package-private, so classes in this package can read these listeners. Each stays null until
    * its setter runs.
    */
   OnBranchManagerDeleteListener deleteListener;
   OnBranchManagerClaimListener claimListener;
   OnBranchManagerOpenListener queryListener;
   OnBranchManagerChangeListener changeListener;

   public BranchManagerAdapter(Context context, List<BranchManagerBean> items, boolean editable) {
      this.context = context;
      this.items = items;
      this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.editable = editable;
   }

   public void setChangeListener(OnBranchManagerChangeListener listener) {
      this.changeListener = listener;
   }

   public void setClaimListener(OnBranchManagerClaimListener listener) {
      this.claimListener = listener;
   }

   public void setDeleteListener(OnBranchManagerDeleteListener listener) {
      this.deleteListener = listener;
   }

   public void setQueryListener(OnBranchManagerOpenListener listener) {
      this.queryListener = listener;
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      // Ids are just positions, so an id names a different bean once the list is reordered or
      // changed.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      BranchViewHolder holder;
      // Only a newly inflated row looks up its six views and stores them in a holder tag; a
      // recycled row takes the holder back from its tag and skips findViewById.
      if(convertView == null) {
         holder = new BranchViewHolder();
         convertView = this.inflater.inflate(R.layout.item_branchmanager, parent, false);
         holder.nameText = (TextView)convertView.findViewById(R.id.tv_name);
         holder.positionText = (TextView)convertView.findViewById(R.id.tv_position);
         holder.queryText = (TextView)convertView.findViewById(R.id.tv_query);
         holder.claimText = (TextView)convertView.findViewById(R.id.tv_claim_customer);
         holder.changeText = (TextView)convertView.findViewById(R.id.tv_change);
         holder.deleteText = (TextView)convertView.findViewById(R.id.tv_del);
         convertView.setTag(holder);
      } else {
         holder = (BranchViewHolder)convertView.getTag();
      }

      BranchManagerBean bean = this.items.get(position);
      holder.nameText.setText(this.items.get(position).getUsername());
      holder.positionText.setText(this.items.get(position).getPosition());
      // Listeners are rebuilt on every bind, so clicks on a recycled row act on the bean it shows
      // now, not the one it showed before.
      holder.changeText.setOnClickListener(new BranchManagerChangeClickListener(this, bean));
      holder.nameText.setOnClickListener(new BranchManagerNameClickListener(this, bean));
      holder.queryText.setOnClickListener(new BranchManagerQueryClickListener(this, bean));
      holder.deleteText.setOnClickListener(new BranchManagerDeleteClickListener(this, bean));
      holder.claimText.setOnClickListener(new BranchManagerClaimClickListener(this, bean));
      // In read-only mode the edit and delete views are GONE, and the query label
      // is padded with tabs.
      if(!this.editable) {
         holder.changeText.setVisibility(View.GONE);
         holder.deleteText.setVisibility(View.GONE);
         holder.queryText.setText("查看\t\t\t");
      }

      return convertView;
   }
}
