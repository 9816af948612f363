/*
 * Shop list callback. It stops the progress dialog, the swipe spinner and the load-more footer
 * before passing the raw reply to onShopsLoaded, so they stop even if parsing there throws.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import xyz.belnenix.cloudposlib.network.PosRequest;

class ShopListRequest extends PosRequest {
  final PosGroupListFragment owner;

  ShopListRequest(PosGroupListFragment owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onFinish(String response) {
    owner.dismissProgress();
    owner.refreshLayout.setRefreshing(false);
    owner.listView.setLoadingFinished();
    owner.onShopsLoaded(response);
  }
}
