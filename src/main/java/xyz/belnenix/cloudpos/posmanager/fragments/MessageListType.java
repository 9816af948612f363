/*
 * Gson type token for ResponseBean<List<MsgListBean>>, used by MessageListRequest to decode a
 * message page with its generic types intact.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.MsgListBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MessageListType extends TypeToken<ResponseBean<List<MsgListBean>>> {
  final MessageListRequest owner;

  MessageListType(MessageListRequest owner) {
    super();
    this.owner = owner;
  }
}
