/*
 * Network callback that passes the shop-type reply to PosGroupListFragment.parseShopTypes. If a
 * list comes back, it loads the list into the sort button's menu.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import java.util.List;

import xyz.belnenix.cloudposlib.network.PosRequest;

class ClassificationRequest extends PosRequest {
  final PosGroupListFragment owner;

  ClassificationRequest(PosGroupListFragment owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onFinish(String response) {
    List list = owner.parseShopTypes(response);
    // A null result leaves the sort menu as it was.
    if (list != null)
      owner.sortButton.setClassificationBean(list);
  }
}
