/*
 * Applies a shop-type choice from the sort menu. It resets the area button, selects the sort
 * button with the type's exp text and deselects distance. It then stores the type id as shopType,
 * makes sort the active filter and reloads.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.graphics.drawable.Drawable;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.pub.beans.ClassificationBean;
import xyz.belnenix.cloudpos.pub.views.OnSortSelectedListener;

class SortSelectedListener implements OnSortSelectedListener {
  final PosGroupListFragment owner;

  SortSelectedListener(PosGroupListFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onSortSelected(ClassificationBean classificationBean) {
    // The same type id picked again while the sort filter is active is ignored, so choosing one
    // type twice in a row sends only one request.
    if (owner.activeFilter != FilterType.SORT || !classificationBean.getId().equals(owner.shopType)) {
      Drawable selDraw = owner.getResources().getDrawable(R.drawable.bg_pos_xia);
      selDraw.setBounds(0, 0, selDraw.getMinimumWidth(), selDraw.getMinimumHeight());
      owner.areaButton.setCompoundDrawables(null, null, selDraw, null);
      owner.areaButton.setSelected(false);
      owner.areaButton.reset();
      owner.sortButton.setSelected(true);
      owner.sortButton.setText(classificationBean.getExp());
      owner.distanceButton.setSelected(false);
      // activeFilter and shopType are set before reload so the new request uses them.
      owner.activeFilter = FilterType.SORT;
      owner.shopType = classificationBean.getId();
      owner.reload(true);
    }
  }
}
