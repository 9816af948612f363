/*
 * Shows a searchable, paged list of claim entries and lets the user submit a claim for a shop by
 * its id. The key_tag extra picks the source: in noClaim mode the list comes from Claim
 * ClaimList_v1 with type 2, and otherwise from List Sel_v1. The search, refresh, load-more and row
 * listeners are built with this activity, call search, loadClaims and addClaim, and share
 * pageIndex, refreshing and keyword. A RESULT_OK from request code 1 reloads from page one.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Context;
import android.content.Intent;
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
import xyz.belnenix.cloudpos.posmanager.adapters.ClaimListAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.ClaimBeans;
import xyz.belnenix.cloudpos.posmanager.beans.ClaimListItem;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.EListView;

public class ClaimActivity extends BaseActivity {

    EListView listView;
    SwipeRefreshLayout refreshLayout;
    ClaimListAdapter adapter;
    List<ClaimListItem> claimItems;
    List<ClaimBeans> claimBeans;
    int offset = 0;
    short pageIndex = 1;
    boolean refreshing = false;
    boolean noClaimMode = false;
    String keyword = "";
    private EditText searchBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_claim);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        noClaimMode = getIntent().getStringExtra("key_tag").equals("noClaim");
        loadClaims(true, "");

    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initView() {
        listView = (EListView) findViewById(android.R.id.list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        searchBox = (EditText) findViewById(R.id.et_title);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue,R.color.material_blue_grey_900);
        claimItems = new ArrayList<ClaimListItem>();
        adapter = new ClaimListAdapter(activity, claimItems, keyword);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        searchBox.setOnEditorActionListener(new ClaimSearchEditorListener(this));
        refreshLayout.setOnRefreshListener(new ClaimRefreshListener(this));
        adapter.setClaimListener(new ClaimItemCallbackImpl(this));
        listView.setOnItemClickListener(new ClaimItemClickListener(this));
        listView.setAutoLoadingListener(new ClaimLoadMoreListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Hides the soft keyboard, then restarts paging at page one with auto-loading re-enabled
     * before loading with the new keyword.
     */
    final void search(String keyword) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBox.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        refreshing = true;
        pageIndex = 1;
        listView.setCanAutoLoading(true);
        loadClaims(true, keyword);
    }

    /**
     * Posts the shop id to Claim claimAdd while the base class's progress indicator is shown.
     */
    public void addClaim(String id) {
        showProgress("");
        Map<String, String> params = new HashMap<>();
        params.put("shopid", id);
        new ClaimSubmitRequest(this).post("Claim", "claimAdd", params);
    }

    /**
     * Stores keywords so later pages reuse the same search. Any progress indicator already showing
     * is dismissed before the new one is shown, so only one is visible.
     */
    public void loadClaims(boolean showProgress, String keywords) {
        keyword = keywords;
        dismissProgress();
        if (showProgress) {
            showProgress("");
        }
        // The adapter is notified before the request goes out, so the list redraws with whatever
        // claimItems holds at that moment.
        adapter.notifyDataSetChanged();
        Map<String, String> params = new HashMap<>();
        params.put("keywords", keywords);
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize",  String.valueOf(20));
        String module = "List";
        String method = "Sel_v1";
        // In noClaim mode the endpoint changes and an extra type parameter is added, while the
        // paging and keyword parameters stay the same.
        if (noClaimMode) {
            module = "Claim";
            method = "ClaimList_v1";
            params.put("type", "2");
        }
        new ClaimListRequest(this).post(module, method, params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 returning RESULT_OK triggers this. The result is passed on to this
        // screen's caller, and the list reloads from page one with the keyword cleared.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            refreshing = true;
            pageIndex = 1;
            setResult(RESULT_OK);
            loadClaims(true, "");
        }
    }
}
