/*
 * Gson type token that keeps the full generic type ResponseBean<List<ClassificationBean>>, so
 * fromJson can build the list elements despite erasure.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.ClassificationBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ClassificationListType extends TypeToken<ResponseBean<List<ClassificationBean>>> {
  final PosGroupListFragment owner;

  ClassificationListType(PosGroupListFragment owner) {
    super();
    this.owner = owner;
  }
}
