/*
 * Opens MerchantDetailsActivity for the tapped row. It passes the entry's id, contact and address
 * as the "id", "phone" and "adrrs" extras.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class JurisdictionItemClickListener implements AdapterView.OnItemClickListener {
    final JurisdictionActivity activity;

    JurisdictionItemClickListener(JurisdictionActivity jurisdictionActivity) {
        this.activity = jurisdictionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(this.activity.activity, MerchantDetailsActivity.class);
        // position is used directly as an index into jurisdictions, which assumes the adapter
        // shows that list in the same order.
        i.putExtra("id", this.activity.jurisdictions.get(position).getId());
        i.putExtra("phone", this.activity.jurisdictions.get(position).getContact());
        i.putExtra("adrrs", this.activity.jurisdictions.get(position).getAddress());
        this.activity.startActivity(i);
    }
}
