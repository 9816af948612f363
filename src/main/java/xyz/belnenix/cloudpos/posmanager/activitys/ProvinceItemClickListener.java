/*
 * Applies a tapped province in ProvinceActivity. It records the province's name and id, swaps in
 * its cities with a fresh CityAdapter so CityItemClickListener indexes the new list, and
 * highlights the province row.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.View;
import android.widget.AdapterView;

import xyz.belnenix.cloudpos.posmanager.adapters.CityAdapter;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final ProvinceActivity activity;

    ProvinceItemClickListener(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The city of an earlier province is dropped, so confirming asks for a city of this one.
        activity.cityName = activity.cityCode = null;
        activity.provinceName = activity.provinces.get(position).getRegionname();
        activity.provinceCode = activity.provinces.get(position).getId();
        // cities and cityAdapter must change together, since CityItemClickListener reads both by
        // position.
        activity.cities = activity.provinces.get(position).getCity();
        activity.cityAdapter = new CityAdapter(activity, activity.cities);
        activity.cityList.setAdapter(activity.cityAdapter);
        activity.provinceAdapter.setSelectedPosition(position);
        // Invalidating redraws the province list so the highlight follows the tap.
        activity.provinceAdapter.notifyDataSetInvalidated();
    }

}
