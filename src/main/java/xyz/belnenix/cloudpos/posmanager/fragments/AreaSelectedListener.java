/*
 * Reacts to a city being picked in the area menu of PosGroupListFragment. It sets the area button
 * as the selected filter, clears the sort and distance buttons, stores the city code and asks the
 * fragment to reload its list.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.graphics.drawable.Drawable;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.pub.beans.ProvinceBean.CityBean;
import xyz.belnenix.cloudpos.pub.views.OnCitySelectedListener;

class AreaSelectedListener implements OnCitySelectedListener {
  final PosGroupListFragment owner;

  AreaSelectedListener(PosGroupListFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onCitySelected(CityBean city) {
    // Picking the same city again while the area filter is active does nothing, so no repeat
    // request is sent. Any other city, or any pick made while another filter is active, goes
    // through.
    if (owner.activeFilter != FilterType.AREA || !city.getPcode().equals(owner.areaCode)) {
      // setCompoundDrawables draws nothing until the drawable has bounds, so the bounds are set to
      // its minimum size first.
      Drawable selDraw = owner.getResources().getDrawable(R.drawable.bg_pos_xia);
      selDraw.setBounds(0, 0, selDraw.getMinimumWidth(), selDraw.getMinimumHeight());
      owner.areaButton.setCompoundDrawables(null, null, selDraw, null);
      owner.areaButton.setSelected(true);
      owner.sortButton.setSelected(false);
      owner.sortButton.reset();
      owner.distanceButton.setSelected(false);
      // activeFilter and areaCode are set before reload so the new request uses them.
      owner.activeFilter = FilterType.AREA;
      owner.areaCode = city.getPcode();
      owner.areaButton.setText(city.getName());
      owner.reload(true);
    }
  }
}
