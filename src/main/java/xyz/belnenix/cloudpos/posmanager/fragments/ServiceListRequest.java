/*
 * Handles the response to one service-list page request and merges it into the owning fragment's
 * list, using the fragment's reloading flag to choose between replacing and appending.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ServiceCallItem;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class ServiceListRequest extends PosRequest {
  final ServiceListFragment fragment;

  ServiceListRequest(final ServiceListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFinish(final String result) {
    // Progress, the refresh spinner and the loading state are ended first, whatever the outcome.
    fragment.dismissProgress();
    fragment.refreshLayout.setRefreshing(false);
    fragment.listView.setLoadingFinished();
    try {
      Type type = new ServiceCallListType(this).getType();
      ResponseBean<List<ServiceCallItem>> response = new Gson().fromJson(result, type);
      // A code of 0000 means success; any other code shows the empty view.
      if ("0000".equals(response.getCode())) {
        if (fragment.reloading) {
          fragment.items.clear();
          fragment.reloading = false;
        }
        // A page shorter than the page size of 20 is the last one; for example, 13 items stop
        // auto-loading.
        if (response.getDetailInfo().size() < 20) {
          fragment.listView.setCanAutoLoading(false);
        }
        fragment.items.addAll(response.getDetailInfo());
        fragment.adapter.notifyDataSetChanged();
      } else {
        fragment.listView.setEmptyView(fragment.rootView.findViewById(android.R.id.empty));
      }
    } catch (Exception e) {
      // Parse and null-pointer failures are printed here; the finally block still runs.
      e.printStackTrace();
    } finally {
      // An empty list shows the empty view and clears the filter, so a later search with an empty
      // filter returns early.
      if (fragment.items.size() < 1) {
        fragment.listView.setEmptyView(fragment.rootView.findViewById(android.R.id.empty));
        fragment.filter = "";
      }
    }
  }
}
