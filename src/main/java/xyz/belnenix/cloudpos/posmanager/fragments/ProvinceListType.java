/*
 * Gson type token for ResponseBean<List<ProvinceBean>>, which keeps the list's element type
 * available to Gson at runtime.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ProvinceListType extends TypeToken<ResponseBean<List<ProvinceBean>>> {
  final PosGroupListFragment owner;

  ProvinceListType(PosGroupListFragment owner) {
    super();
    this.owner = owner;
  }
}
