/*
 * Opens LowerMerchantActivity for the tapped manager, passing its id as uid, its username, and its
 * bank name under the key name.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class LowerManagerItemClickListener implements AdapterView.OnItemClickListener {
    LowerManagerItemClickListener(MyLowerManagerActivity activity) {
        this.activity = activity;
    }

    final MyLowerManagerActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // position is used directly as an index into activity.managers, so list rows must map
        // one-to-one onto that list.
        Intent intent = new Intent(activity, LowerMerchantActivity.class);
        intent.putExtra("uid", activity.managers.get(position).getId());
        intent.putExtra("username", activity.managers.get(position).getUsername());
        intent.putExtra("name", activity.managers.get(position).getBankname());
        activity.startActivity(intent);
    }
}
