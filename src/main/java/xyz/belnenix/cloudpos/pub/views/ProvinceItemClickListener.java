/*
 * Handles province taps. With a listener set, the "-1" entry reports its first city at once. Any
 * other row becomes highlighted, and its cities fill the right column.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.view.View;
import android.widget.AdapterView;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

    final PGAreaButton owner;

    ProvinceItemClickListener(PGAreaButton owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener, the "-1" entry falls through and just shows its city list.
        if (owner.provinces.get(position).getId().equals("-1") && owner.listener != null) {
            owner.listener.onCitySelected(
                owner.provinces.get(position).getCity().get(0));

            owner.popupWindow.dismiss();
            return;
        }

        // 更新选中状态
        owner.provinceAdapter.setSelectedPosition(position);
        owner.provinceAdapter.notifyDataSetChanged();

        owner.cities = owner.provinces.get(position).getCity();
        // Cleared because the old city position would point into a different list.
        owner.cityAdapter.setSelectedPosition(-1);
        owner.cityAdapter.notifyDataSetChanged();
    }
}
