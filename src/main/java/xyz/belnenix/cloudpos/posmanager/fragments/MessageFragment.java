/*
 * Shows a paged message list with pull-to-refresh and load-more. loadMessages posts a request for
 * one page of 20 type-2 messages. MessageListRequest appends the reply to messages, or replaces
 * them when reloading is set. MessageLoadListener moves to the next page, and refresh starts over
 * at page one. String events from EventBus either redraw the list or refresh it without a progress
 * dialog. The fragment registers on the bus in onCreate and unregisters in onDestroy.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.MsgListAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.MsgListBean;
import xyz.belnenix.cloudposlib.bases.BaseFragment;
import xyz.belnenix.cloudposlib.views.EListView;

/**
 * 消息Fragment
 */
public class MessageFragment extends BaseFragment {

  SwipeRefreshLayout refreshLayout;
  EListView listView;
  MsgListAdapter adapter;
  List<MsgListBean> messages;
  /**
   * One-based page number sent as pageindex. refresh sets it back to 1, and each load-more adds
   * one.
   */
  short pageIndex = 1;
  /**
   * Set by refresh so that the next successful reply clears the old items before adding its page.
   * MessageListRequest sets it back to false.
   */
  boolean reloading = false;

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragement_msg, container, false);
  }

  @Override
  protected void initView() {
    refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
    listView = (EListView) rootView.findViewById(R.id.list);

  }

  public void loadMessages(boolean showLoading) {
    if (showLoading) {
      showProgress("");
    }
    Map<String, String> map = new HashMap<>();
    map.put("type", "2");
    // The page size of 20 must match the check in MessageListRequest, which stops load-more when a
    // page has fewer than 20 items.
    map.put("pagesize", String.valueOf(20));
    map.put("pageindex", String.valueOf(pageIndex));
    new MessageListRequest(this).post("Shop", "myMessage", map);
  }

  @Override
  protected void initData() {
    refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
    // The list is created before the adapter, so the adapter, the click listener and the request
    // callback all share this one instance.
    messages = new ArrayList<MsgListBean>();

    adapter = new MsgListAdapter(getActivity(), messages);
    listView.setAdapter(adapter);
    loadMessages(true);
  }

  @Override
  protected void setListeners() {}

  @Override
  protected void loadData() {
    // 刷新监听
    refreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
    // 列表加载更多
    listView.setAutoLoadingListener(new MessageLoadListener(this));
    // 列表单击
    listView.setOnItemClickListener(new MessageItemClickListener(this));
  }

  /**
   * A full reload resets three things: page 1, reloading set so the reply replaces the list, and
   * load-more turned back on in case a short last page had turned it off.
   */
  void refresh(boolean showProgress) {
    pageIndex = 1;
    reloading = true;
    listView.setCanAutoLoading(true);
    loadMessages(showProgress);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    de.greenrobot.event.EventBus.getDefault().register(this);
  }



  @Override
  public void onDestroy() {
    super.onDestroy();
    de.greenrobot.event.EventBus.getDefault().unregister(this);
  }

  public void onEvent(String type) {
    if (type == "event_list_message") {
      adapter.notifyDataSetChanged();
    } else if (type == "event_list_push") {
      refresh(false);
    }
  }
}
