/*
 * Opens MerchantDetailsActivity for a tapped row of the lower-merchant list, passing the
 * merchant's id, contact and address plus a fixed "is" value of "2" as extras.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class LowerMerchantItemClickListener implements AdapterView.OnItemClickListener {
    final LowerMerchantActivity activity;

    LowerMerchantItemClickListener(LowerMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity,MerchantDetailsActivity.class);
        // The row position indexes activity.merchants directly, so the list view must show that
        // list in the same order. The extra keys, including "adrrs", must match what
        // MerchantDetailsActivity reads.
        intent.putExtra("id",activity.merchants.get(position).getId());
        intent.putExtra("phone", activity.merchants.get(position).getContact());
        intent.putExtra("adrrs", activity.merchants.get(position).getAddress());
        intent.putExtra("is", "2");
        activity.startActivity(intent);
    }
}
