/*
 * Posts the province lookup for PosGroupListFragment. When the fragment can parse a "0000" reply,
 * it hands the resulting list to the fragment's area button.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class ProvinceRequest extends PosRequest {
  final PosGroupListFragment owner;

  ProvinceRequest(PosGroupListFragment owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onFinish(String response) {
    // A null result leaves the area button with the provinces it already had.
    List<ProvinceBean> list = owner.parseProvinces(response);
    if (list != null)
      owner.areaButton.setProvinces(list);
  }
}
