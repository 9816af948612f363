/*
 * Opens merchant details for a tapped focus row. It uses the same id, contact and address keys as
 * the claim list, but adds no status or "is" extra and expects no result. The position indexes
 * focusList directly.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FocusItemClickListener implements AdapterView.OnItemClickListener {
    final FocusListActivity activity;

    FocusItemClickListener(FocusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity.activity,
                MerchantDetailsActivity.class);
        intent.putExtra("id", activity.focusList.get(position).getId());
        intent.putExtra("phone", activity.focusList.get(position).getContact());
        intent.putExtra("adrrs", activity.focusList.get(position).getAddress());
        activity.startActivity(intent);
    }
}
