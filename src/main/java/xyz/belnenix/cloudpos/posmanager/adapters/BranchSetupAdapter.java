/*
 * Feeds a list of branch entries into a list view, one row per entry showing the bank name, a
 * manager count and a branch count. getView inflates a row once, caches its text views in a
 * BranchSetupViewHolder and, on each bind, attaches fresh click listener objects that hold the
 * row's entry. Those objects read the adapter's three callback fields only when tapped, so a
 * callback set later through a setter also applies to rows already bound.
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
import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;

public class BranchSetupAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept as passed in, not copied, so the caller's later changes to the list show on the next
     * getCount or getView.
     */
    private List<BranchSetupBean.Info> branches;
    LayoutInflater inflater;
    /**
     * Package-visible so the click listener classes in this package can read it at tap time. It
     * must be set before a tap on the sub-branches text or the branch count.
     */
    OnBranchSetupSubBranchesListener subBranchesListener;
    OnBranchSetupRenameListener renameListener;
    OnBranchSetupManagersListener managersListener;

    public BranchSetupAdapter(Context c, List<BranchSetupBean.Info> branches) {
        context = c;
        this.branches = branches;
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSubBranchesListener(OnBranchSetupSubBranchesListener listener) {
        this.subBranchesListener = listener;
    }

    public void setRenameListener(OnBranchSetupRenameListener listener) {
        this.renameListener = listener;
    }

    public void setManagersListener(OnBranchSetupManagersListener listener) {
        this.managersListener = listener;
    }

    @Override
    public int getCount() {
        return branches.size();
    }

    @Override
    public Object getItem(int position) {
        return branches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BranchSetupViewHolder holder;
        // Only a freshly inflated row needs its views looked up. A recycled row gets its holder
        // back from its tag.
        if (convertView == null) {
            holder = new BranchSetupViewHolder();

            convertView = inflater.inflate(R.layout.item_branchsetup, parent, false);

            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.renameText = (TextView) convertView.findViewById(R.id.tv_see);
            holder.subBranchesText = (TextView) convertView.findViewById(R.id.tv_r);
            holder.managersText = (TextView) convertView.findViewById(R.id.tv_xg);
            holder.managerCountText = (TextView) convertView.findViewById(R.id.tv_menagernum);
            holder.branchCountText = (TextView) convertView.findViewById(R.id.num);

            convertView.setTag(holder);
        } else {
            holder = (BranchSetupViewHolder) convertView.getTag();
        }
        BranchSetupBean.Info item = branches.get(position);
        holder.nameText.setText(branches.get(position).getBankname());
        // The sub-branches text and the branch count both call subBranchesListener.
        holder.subBranchesText.setOnClickListener(new BranchSetupSubBranchesClickListener(this, item));
        // New listener objects are made on every bind, so a recycled row acts on its current entry
        // and not on the one it showed before.
        holder.renameText.setOnClickListener(new BranchSetupRenameClickListener(this, item));
        holder.managersText.setOnClickListener(new BranchSetupManagersClickListener(this, item));
        // The count is shown in brackets, for example 3 shows as "(3)". Tapping it calls
        // managersListener, the same as the managers text.
        holder.managerCountText.setText("(" + item.getManager_count() + ")");
        holder.managerCountText.setOnClickListener(new BranchSetupManagerCountClickListener(this, item));
        holder.branchCountText.setText("(" + item.getBranch_count() + ")");
        holder.branchCountText.setOnClickListener(new BranchSetupBranchCountClickListener(this, item));
        return convertView;
    }
}
