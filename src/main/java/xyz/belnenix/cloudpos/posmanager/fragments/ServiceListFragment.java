/*
 * Shows a paged list of service calls, fetched 20 at a time, with swipe-to-refresh, auto-loading
 * of the next page at the list end, and a filter set through search. Requests go out through
 * ServiceListRequest, which reads this fragment's items list, reloading flag and views to merge
 * each response. A reload resets to page 1 and marks reloading, so the next response replaces the
 * list instead of appending to it. Returning from an opened item with RESULT_OK, or a push event
 * on EventBus, triggers a reload.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.activitys.ServiceDetailsActivity;
import xyz.belnenix.cloudpos.posmanager.adapters.ServiceCallAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.ServiceCallItem;
import xyz.belnenix.cloudposlib.bases.BaseFragment;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EListView;

public class ServiceListFragment extends BaseFragment {
    /**
     * Package-private, like the other non-private fields here, because ServiceListRequest updates
     * them when a response arrives.
     */
    EListView listView;
    SwipeRefreshLayout refreshLayout;

    ServiceCallAdapter adapter;
    List<ServiceCallItem> items;
    /**
     * Sent as the status parameter of every request, so it must be set before initData for the
     * first page to use it.
     */
    private int status = 0;
    /**
     * One-based page number: auto-loading increments it and reload resets it to 1.
     */
    short pageIndex = 1;
    /**
     * True from reload until a successful response clears the list and resets it.
     */
    boolean reloading = false;
    private ProgressDialog progressDialog = null;
    /**
     * Sent as iscomplete only when non-empty; the response handler resets it to an empty string
     * whenever the list ends up empty.
     */
    String filter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.service_lay1, container, false);
    }

    @Override
    protected void initView() {
        listView = (EListView) rootView.findViewById(android.R.id.list);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void search(final String filter) {
        // When both the old and new filter are empty nothing would change, so no request is made;
        // any other combination, including clearing a filter, reloads with a progress dialog.
        if (TextUtils.isEmpty(this.filter) && TextUtils.isEmpty(filter)) {
            System.out.print("aaaaaaaaaaaaaaa");
            return;
        }
        this.filter = filter;
        reload(true);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900); //设置加载动画圆圈的颜色
        // The adapter holds this same list, so later clear and addAll calls followed by
        // notifyDataSetChanged update the view.
        items = new ArrayList<>();
        adapter = new ServiceCallAdapter(activity, items);

        listView.setAdapter(adapter);

        // 首次加载
        requestPage(true);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No dialog is shown here, since the swipe layout shows its own spinner.
                reload(false);
            }
        });

        // listView自动加载更多
        listView.setAutoLoadingListener(new EListView.AutoLoadingListener() {
            @Override
            public void onLoadingData() {
                // The page advances before the request; the response handler disables auto-loading
                // once a page returns fewer than 20 items.
                pageIndex++;
                requestPage(true);
            }
        });

        // listView点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ServiceDetailsActivity.class);
                // The item is marked read locally before its details open; request code 17 is
                // matched in onActivityResult.
                items.get(position).setIsread("1");
                intent.putExtra("id", items.get(position).getId());
                intent.putExtra("type", items.get(position).getServicetype());
                intent.putExtra("status", items.get(position).getTradestatus());
                startActivityForResult(intent, 17);
            }
        });
    }

    /**
     * 重新加载
     *
     * @param progress 是否显示ProgressDialog
     */
    private void reload(boolean progress) {
        this.pageIndex = 1;
        this.reloading = true;
        // Re-enabled because an earlier short page may have turned auto-loading off.
        listView.setCanAutoLoading(true);
        this.requestPage(progress);
    }


    /**
     * 请求服务器请求
     *
     * @param progress 是否显示ProgressDialog
     */
    private void requestPage(boolean progress) {
        if (progress) {
            showProgress("");
        }
        // For example, page 2 with status 0 and no filter sends status=0, pageindex=2,
        // pagesize=20.
        Map<String, String> map = new HashMap<>();
        map.put("status", String.valueOf(status));
        if (!TextUtils.isEmpty(filter)) {
            map.put("iscomplete", filter);
        }
        map.put("pageindex", String.valueOf(pageIndex));
        // Must match the threshold of 20 in ServiceListRequest, which treats a shorter page as the
        // last one.
        map.put("pagesize", String.valueOf(20));
        new ServiceListRequest(this).post("Merchant", "dispose_v1", map);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17) {
            if (resultCode == Activity.RESULT_OK) {
                reload(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life so onEvent receives posted strings; onDestroy
        // unregisters it.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void onEvent(final String event) {
        // A message event only redraws the existing rows, while a push event refetches from page 1
        // without a dialog.
        if (event == "event_service_message") {
            adapter.notifyDataSetChanged();
        } else if (event == "event_service_push") {
            reload(false);
        }
    }
}
