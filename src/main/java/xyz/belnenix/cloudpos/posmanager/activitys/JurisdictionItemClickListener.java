package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import xyz.belnenix.cloudpos.posmanager.beans.JurisdictionBean;

class JurisdictionItemClickListener implements AdapterView.OnItemClickListener {
    final JurisdictionActivity activity;

    JurisdictionItemClickListener(JurisdictionActivity jurisdictionActivity) {
        this.activity = jurisdictionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // position indexes jurisdictions directly, with no offset. The extra keys must match what
        // MerchantDetailsActivity reads.
        Intent i = new Intent(this.activity.activity, MerchantDetailsActivity.class);
        i.putExtra("id", ((JurisdictionBean) this.activity.jurisdictions.get(position)).getId());
        i.putExtra("phone", ((JurisdictionBean) this.activity.jurisdictions.get(position)).getContact());
        i.putExtra("adrrs", ((JurisdictionBean) this.activity.jurisdictions.get(position)).getAddress());
        this.activity.startActivity(i);
    }
}
