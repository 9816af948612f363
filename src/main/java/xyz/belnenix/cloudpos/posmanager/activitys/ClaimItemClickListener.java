/*
 * Opens merchant details for a tapped claim row. It passes the row's id, contact, address and
 * trade status, plus an "is" extra of "2", and starts the screen for a result with request code 1.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ClaimItemClickListener implements AdapterView.OnItemClickListener {
    final ClaimActivity activity;

    ClaimItemClickListener(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity.activity,
                MerchantDetailsActivity.class);
        // The position indexes claimItems directly, so the rows shown must line up with that list.
        intent.putExtra("id", activity.claimItems.get(position).getId());
        intent.putExtra("phone", activity.claimItems.get(position).getContact());
        intent.putExtra("adrrs", activity.claimItems.get(position).getAddress());
        intent.putExtra("status", activity.claimItems.get(position).getTradestatus());
        intent.putExtra("is", "2");

        activity.startActivityForResult(intent, 1);
    }
}
