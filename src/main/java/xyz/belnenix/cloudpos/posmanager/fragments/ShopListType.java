/*
 * Gson type token for ResponseBean<List<PosGroupBean>>, which keeps the shop list's element type
 * available to Gson at runtime.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.PosGroupBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ShopListType extends TypeToken<ResponseBean<List<PosGroupBean>>> {
  final PosGroupListFragment owner;

  ShopListType(PosGroupListFragment owner) {
    super();
    this.owner = owner;
  }
}
