/*
 * Pull-to-refresh callback that calls PosGroupListFragment.reload(false); the filter listeners
 * call the same method with true.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final PosGroupListFragment owner;

  ShopRefreshListener(PosGroupListFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onRefresh() {
    owner.reload(false);
  }
}
