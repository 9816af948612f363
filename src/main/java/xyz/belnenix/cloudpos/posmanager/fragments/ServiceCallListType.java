/*
 * Gson type token for ResponseBean<List<ServiceCallItem>>, created by ServiceListRequest to keep
 * the element type available to Gson.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ServiceCallItem;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ServiceCallListType extends TypeToken<ResponseBean<List<ServiceCallItem>>> {
  final ServiceListRequest owner;

  ServiceCallListType(ServiceListRequest owner) {
    super();
    this.owner = owner;
  }
}
