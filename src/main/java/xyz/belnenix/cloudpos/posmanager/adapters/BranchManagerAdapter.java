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

/**
 * Branch-manager list adapter. Each clickable view in a row gets a listener bound to that row's
 * bean.
 */
public class BranchManagerAdapter extends BaseAdapter {
   private Context context;

   private boolean editable;
   LayoutInflater inflater;
   private List<BranchManagerBean> items;
   OnBranchManagerDeleteListener deleteListener;
   OnBranchManagerEditListener claimListener;
   OnBranchManagerOpenListener queryListener;
   OnBranchManagerSelectListener changeListener;

   public BranchManagerAdapter(Context context, List<BranchManagerBean> items, boolean editable) {
      this.context = context;
      this.items = items;
      this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.editable = editable;
   }

   public void setChangeListener(OnBranchManagerSelectListener listener) {
      this.changeListener = listener;
   }

   public void setClaimListener(OnBranchManagerEditListener listener) {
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
      // The row id is the position, so ids shift when items are inserted or removed.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      BranchViewHolder holder;
      // Views are inflated once and then recycled. The holder keeps the looked-up children in the
      // view tag.
      if(convertView == null) {
         holder = new BranchViewHolder();
         convertView = this.inflater.inflate(R.layout.item_branchmanager, parent, false);
         holder.nameText = (TextView)convertView.findViewById(R.id.tv_name);
         holder.recordText = (TextView)convertView.findViewById(R.id.tv_position);
         holder.seeText = (TextView)convertView.findViewById(R.id.tv_query);
         holder.branchCountText = (TextView)convertView.findViewById(R.id.tv_claim_customer);
         holder.editText = (TextView)convertView.findViewById(R.id.tv_change);
         // managerCountText holds tv_del and branchCountText holds tv_claim_customer. The field
         // names do not match these ids.
         holder.managerCountText = (TextView)convertView.findViewById(R.id.tv_del);
         convertView.setTag(holder);
      } else {
         holder = (BranchViewHolder)convertView.getTag();
      }

      BranchManagerBean bean = this.items.get(position);
      holder.nameText.setText(this.items.get(position).getUsername());
      holder.recordText.setText(this.items.get(position).getPosition());
      // Listeners are rebound on every call because a recycled view may have shown another item.
      holder.editText.setOnClickListener(new BranchBeanClickListener(this, bean));
      holder.nameText.setOnClickListener(new BranchStatusClickListener(this, bean));
      holder.seeText.setOnClickListener(new BranchDetailClickListener(this, bean));
      holder.managerCountText.setOnClickListener(new BranchApproveClickListener(this, bean));
      holder.branchCountText.setOnClickListener(new BranchRejectClickListener(this, bean));
      // In read-only mode the edit and delete views are GONE, and the query label
      // is padded with tabs.
      if(!this.editable) {
         holder.editText.setVisibility(View.GONE);
         holder.managerCountText.setVisibility(View.GONE);
         holder.seeText.setText("查看\t\t\t");
      }

      return convertView;
   }
}
