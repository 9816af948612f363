/*
 * Handles the reply to a message page request. It stops the progress dialog, the swipe spinner and
 * the load-more footer, then decodes the JSON. On code 0000 it merges the page into
 * MessageFragment.messages and redraws.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.MsgListBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class MessageListRequest extends PosRequest {
  final MessageFragment owner;

  MessageListRequest(MessageFragment owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onFinish(String response) {
    owner.dismissProgress();

    try {
      owner.refreshLayout.setRefreshing(false);
      owner.listView.setLoadingFinished();
      Type type = new MessageListType(this).getType();
      Gson gson = new Gson();
      ResponseBean<List<MsgListBean>> bean = gson.fromJson(response, type);

      // Any other code leaves the list and the reloading flag unchanged.
      if ("0000".equals(bean.getCode())) {
        if (owner.reloading) {
          owner.messages.clear();
          owner.reloading = false;
        }

        owner.messages.addAll(bean.getDetailInfo());

        // A page shorter than 20 counts as the last one, so load-more is turned off. For example,
        // 13 items means no further page is requested.
        if (bean.getDetailInfo().size() < 20) {
          owner.listView.setCanAutoLoading(false);
        }
        owner.adapter.notifyDataSetChanged();
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    } finally {
      // This runs after success, a non-0000 code and parse errors alike, so an empty list gets the
      // empty view in each of these cases.
      if (owner.messages.size() < 1) {
        owner.listView.setEmptyView(owner.rootView.findViewById(android.R.id.empty));
      }
    }
  }
}
