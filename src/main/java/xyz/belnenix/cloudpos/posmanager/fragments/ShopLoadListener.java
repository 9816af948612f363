/*
 * Load-more callback. It advances PosGroupListFragment.pageIndex and calls requestShops(true) for
 * the next page.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import xyz.belnenix.cloudposlib.views.EListView;

class ShopLoadListener implements EListView.AutoLoadingListener {
  final PosGroupListFragment owner;

  ShopLoadListener(PosGroupListFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onLoadingData() {
    owner.pageIndex++;
    owner.requestShops(true);
  }
}
