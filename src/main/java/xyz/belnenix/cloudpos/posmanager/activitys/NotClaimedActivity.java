/*
 * Lists unclaimed merchants twenty per page, with keyword search, pull-to-refresh and loading of
 * further pages. keywords starts empty, and onCreate loads the first page with it. Every
 * loadClaims call stores its argument, so code paging onward can pass the stored keywords back.
 * Listener objects built in initListener receive the activity and reach its package-private state.
 * Each load shows a progress dialog that is handed to the request along with the activity.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.ClaimAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.ClaimBeans;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EListView;

public class NotClaimedActivity extends BaseActivity {
    EListView listView;
    SwipeRefreshLayout refreshLayout;
    List<ClaimBeans> dataList;
    ClaimAdapter adapter;

    private EditText searchEdit; //搜索框
    /**
     * Sent as "pageindex". It starts at 1, and search resets it to 1 before loading.
     */
    short pageIndex = 1;
    /**
     * Set true by search right before a fresh page-1 load.
     */
    boolean isRefresh = false; //加载数据状态
    String keywords = "";

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * The keywords of each load are kept, so the next page asks for the same ones.
     */
    final void search(String keywords) {
        InputMethodManager m = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        isRefresh = true;
        pageIndex = 1;
        loadClaims(keywords);
    }

    /**
     * Uses the pageIndex current at the call, so callers set it first. For example, a load after
     * search sends pageindex 1, pagesize 20 and the typed keywords.
     */
    public void loadClaims(String keywords) {
        this.keywords = keywords;
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("keywords", keywords);
        urlParams.put("pageindex", String.valueOf(pageIndex));
        urlParams.put("pagesize", String.valueOf(20));
        ProgressDialog loadingDialog = new ProgressDialog(activity);
        loadingDialog.show();
        NotClaimedListRequest claimListRequest = new NotClaimedListRequest(this, loadingDialog);
        claimListRequest.post("List", "Sel_v1", urlParams);
    }

    @Override
    protected void initView() {
        listView = (EListView) findViewById(android.R.id.list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        searchEdit = (EditText) findViewById(R.id.et_title);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
        dataList = new ArrayList<>();
        adapter = new ClaimAdapter(activity, dataList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        searchEdit.setOnEditorActionListener(new NotClaimedSearchListener(this));
        refreshLayout.setOnRefreshListener(new NotClaimedRefreshListener(this));
        listView.setAutoLoadingListener(new NotClaimedLoadMoreListener(this));
        listView.setOnItemClickListener(new NotClaimedItemClickListener(this));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_claim);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        // An empty keyword is both sent and stored, so later pages also go out with an empty
        // keywords value.
        loadClaims("");
    }
}
