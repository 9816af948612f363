/*
 * Gson type token for ResponseBean<Map<String, Integer>>, used by LogoutRequest to decode the
 * logout reply with its generic types intact.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class LogoutResultType extends TypeToken<ResponseBean<Map<String, Integer>>> {
  final LogoutRequest owner;

  LogoutResultType(LogoutRequest owner) {
    super();
    this.owner = owner;
  }
}
