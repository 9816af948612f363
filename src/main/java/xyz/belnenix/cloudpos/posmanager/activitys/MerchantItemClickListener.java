/*
 * Opens MerchantDetailsActivity for the tapped merchant with its id, its contact as phone, its
 * address under the key adrrs, and status "1".
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MerchantItemClickListener implements AdapterView.OnItemClickListener {
    MerchantItemClickListener(MyMerachantActivity activity) {
        this.activity = activity;
    }

    final MyMerachantActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(activity, MerchantDetailsActivity.class);
        intent.putExtra("id", activity.dataList.get(position).getId());
        intent.putExtra("phone", activity.dataList.get(position).getContact());
        intent.putExtra("adrrs", activity.dataList.get(position).getAddress());
        intent.putExtra("status", "1");
        // Started for a result with request code 1, so the activity's result handler sees that
        // code when the details screen closes.
        activity.startActivityForResult(intent, 1);
    }
}
