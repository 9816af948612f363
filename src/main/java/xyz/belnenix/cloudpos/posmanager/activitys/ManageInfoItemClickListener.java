/*
 * Opens InfoDetilsActivity for the tapped message row, passing only its id. The position is used
 * directly as an index into activity.infos, so the list and the rows must stay in the same order.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ManageInfoItemClickListener implements AdapterView.OnItemClickListener {
    final ManageInfoActivity activity;

    ManageInfoItemClickListener(ManageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity,InfoDetilsActivity.class);
        intent.putExtra("id", activity.infos.get(position).getId());
        activity.startActivity(intent);
    }
}
