/*
 * Callback for the push-logout request sent by SettingFragment. It decodes the reply as a
 * ResponseBean holding a string-to-integer map.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.config.Logger;
import xyz.belnenix.cloudposlib.network.PosRequest;

class LogoutRequest extends PosRequest {
  final SettingFragment owner;

  LogoutRequest(SettingFragment owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onFinish(String response) {
    try {
      Type type = new LogoutResultType(this).getType();
      Gson gson = new Gson();
      ResponseBean<Map<String, Integer>> datas = gson.fromJson(response, type);
      "0000".equals(datas.getCode());
    } catch (Exception e) {
      // Catching Exception also covers a null reply: Gson returns null for it, getCode then
      // throws, and the message is only logged.
      Logger.debugDetail("SettingFragments", e.getMessage());
    }
  }
}
