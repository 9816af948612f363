/*
 * Highlights the tapped city. When a listener is set, it also reports that city and closes the
 * popup; with no listener the popup stays open.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {

    final PGAreaButton owner;

    CityItemClickListener(PGAreaButton owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.cityAdapter.setSelectedPosition(position);
        owner.cityAdapter.notifyDataSetChanged();

        if (owner.listener != null) {
            owner.listener.onCitySelected(owner.cities.get(position));

            owner.popupWindow.dismiss();
        }
    }
}
