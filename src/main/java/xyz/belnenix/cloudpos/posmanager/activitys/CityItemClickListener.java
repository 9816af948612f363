/*
 * Records the tapped city's name and code on ProvinceActivity, then redraws the city list with
 * that row marked selected.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final ProvinceActivity activity;

    CityItemClickListener(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.cities, which ProvinceItemClickListener swaps in for the
        // chosen province.
        activity.cityName = activity.cities.get(position).getName();
        activity.cityCode = activity.cities.get(position).getPcode();

        activity.cityAdapter.setSelectedIndex(position);
        // Invalidating makes the list redraw so the highlight moves to the new row.
        activity.cityAdapter.notifyDataSetInvalidated();
    }

}
