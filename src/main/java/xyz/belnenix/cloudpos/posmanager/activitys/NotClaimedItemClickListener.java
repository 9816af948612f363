/*
 * Opens MerchantDetailsActivity for the tapped unclaimed merchant, passing its id, contact and
 * address plus a fixed status of "2". The detail screen is started with request code 1, so its
 * result comes back to NotClaimedActivity.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NotClaimedItemClickListener implements AdapterView.OnItemClickListener {
    final NotClaimedActivity activity;

    NotClaimedItemClickListener(NotClaimedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(activity, MerchantDetailsActivity.class);
        // position indexes activity.dataList, which NotClaimedListRequest fills page by page.
        intent.putExtra("id", activity.dataList.get(position).getId());
        intent.putExtra("phone", activity.dataList.get(position).getContact());
        intent.putExtra("adrrs", activity.dataList.get(position).getAddress());
        intent.putExtra("status", "2");
        activity.startActivityForResult(intent, 1);
    }

}
