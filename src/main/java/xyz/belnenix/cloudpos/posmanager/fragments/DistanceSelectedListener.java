/*
 * Applies a distance choice to PosGroupListFragment. It resets the area and sort buttons, selects
 * the distance button with the chosen label, sets the active filter to distance and reloads.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.graphics.drawable.Drawable;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.pub.views.OnDistanceSelectedListener;

class DistanceSelectedListener implements OnDistanceSelectedListener {
  final PosGroupListFragment owner;

  DistanceSelectedListener(PosGroupListFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onItemSelected(String text) {
    Drawable selDraw = owner.getResources().getDrawable(R.drawable.bg_pos_xia);
    selDraw.setBounds(0, 0, selDraw.getMinimumWidth(), selDraw.getMinimumHeight());
    owner.areaButton.setCompoundDrawables(null, null, selDraw, null);
    owner.areaButton.setSelected(false);
    owner.areaButton.reset();
    owner.sortButton.setSelected(false);
    owner.sortButton.reset();
    owner.distanceButton.setSelected(true);
    owner.distanceButton.setText(text);
    owner.activeFilter = FilterType.DISTANCE;
    owner.reload(true);
  }
}
