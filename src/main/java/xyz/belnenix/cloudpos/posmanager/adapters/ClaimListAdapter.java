/*
 * Shows a list of claimable shops, one row per item with its shop name, contact and address, plus
 * a claim button. getView inflates a row once and caches its views in a ClaimItemHolder. On each
 * bind it gives the button a new ClaimButtonClickListener for the current item, which opens a
 * confirmation dialog using this adapter's context.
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
import xyz.belnenix.cloudpos.posmanager.beans.ClaimListItem;

public class ClaimListAdapter extends BaseAdapter {
    private List<ClaimListItem> claims;
    LayoutInflater inflater;
    /**
     * Package-visible so ClaimButtonClickListener can build its dialog and read string resources
     * from it.
     */
    Context context;
    /**
     * Set once at construction and read only in getView.
     */
    private String type;
    ClaimItemListener claimListener;

    public ClaimListAdapter(Context c, List<ClaimListItem> claims, String type) {
        this.context = c;
        this.claims = claims;
        this.type = type;
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setClaimListener(ClaimItemListener listener) {
        this.claimListener = listener;
    }

    @Override
    public int getCount() {
        return claims.size();
    }

    @Override
    public Object getItem(int position) {
        return claims.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClaimItemHolder holder;
        if (convertView == null) {
            holder = new ClaimItemHolder();

            convertView = inflater.inflate(R.layout.item_lowermerchant, parent, false);

            holder.nameText = (TextView) convertView.findViewById(R.id.tv_shopname);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.addressText = (TextView) convertView.findViewById(R.id.tv_adrr);
            holder.actionButton = (Button) convertView.findViewById(R.id.bt_claim);

            convertView.setTag(holder);
        } else {
            holder = (ClaimItemHolder) convertView.getTag();
        }

        // A recycled row has all three texts and its button listener reset below, so nothing from
        // the item it showed before remains.
        final ClaimListItem item = claims.get(position);
        holder.nameText.setText(claims.get(position).getShopname());
        holder.phoneText.setText(claims.get(position).getContact());
        holder.addressText.setText(claims.get(position).getAddress());

        // The label is set on every bind as a fixed string, not taken from resources.
        holder.actionButton.setText("认领");

        if ("2".equals(type)) {
            holder.actionButton.setVisibility(View.VISIBLE);
        } else {
            holder.actionButton.setVisibility(View.VISIBLE);
        }

        // A new listener is made for each bind, so the button always confirms a claim for the
        // row's current item.
        holder.actionButton.setOnClickListener(new ClaimButtonClickListener(this, item));

        return convertView;
    }
}
