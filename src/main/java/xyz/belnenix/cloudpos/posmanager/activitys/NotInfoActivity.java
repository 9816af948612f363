/*
 * Pages through a list for one news item, identified by the "id" extra, and sends that id with a
 * fixed isread value of "2". It supports pull-to-refresh and loading of further pages. Listener
 * objects in initListener receive the activity. loadData reads pageIndex and newsId, and onCreate
 * requests the first page right after setup.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.NotInfoAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.NotInfoBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EListView;

public class NotInfoActivity extends BaseActivity {
    SwipeRefreshLayout refreshLayout;
    EListView listView;
    List<NotInfoBean> dataList;
    NotInfoAdapter adapter;
    private String newsId;
    /**
     * Sent as "pageindex"; it starts at 1 and is read on each loadData call.
     */
    short pageIndex = 1;
    boolean isRefresh = false;

    @Override
    protected String getTitleText() {
        return "未读";
    }

    @Override
    protected void initView() {
        // newsId must be read before loadData runs, because it is sent as "managernewsid".
        newsId = getIntent().getStringExtra("id");
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        listView = (EListView) findViewById(R.id.list1);

    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
        dataList = new ArrayList<>();
        adapter = new NotInfoAdapter(this, dataList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new NotInfoRefreshListener(this));
        listView.setAutoLoadingListener(new NotInfoLoadMoreListener(this));

    }

    /**
     * Each call makes its own progress dialog and hands it to NotInfoListRequest with the
     * activity. A missing "id" extra sends null as "managernewsid", which HashMap accepts.
     */
    public void loadData() {
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("pageindex", String.valueOf(pageIndex));
        urlParams.put("pagesize", String.valueOf(20));
        urlParams.put("managernewsid", newsId);
        urlParams.put("isread", "2");
        final ProgressDialog loadingDialog = new ProgressDialog(activity);
        loadingDialog.show();
        NotInfoListRequest listRequest = new NotInfoListRequest(this, loadingDialog);
        listRequest.post("Show", "managerRead", urlParams);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activit_notinfo);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        loadData();
    }

}
