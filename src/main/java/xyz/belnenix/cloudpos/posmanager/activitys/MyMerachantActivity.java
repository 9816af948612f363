/*
 * Lists claimed merchants twenty per page, with keyword search, pull-to-refresh, automatic loading
 * of further pages and a cancel-all action. Listener objects created in initListener receive the
 * activity and work through its package-private fields and final methods. loadClaims reads
 * pageIndex and keywords, so callers set those first. Each load and the cancel-all post show a
 * progress dialog that is handed to the request object along with the activity. The cancel button
 * opens a confirmation alert whose buttons are wired to DismissDialogListener and
 * CancelAllClaimsListener.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.MerchantAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.MyMerachantItem;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EListView;
import xyz.belnenix.cloudposlib.views.UIAlert;

public class MyMerachantActivity extends BaseActivity implements View.OnClickListener {
    EListView listView;
    SwipeRefreshLayout refreshLayout;
    List<MyMerachantItem> dataList;
    MerchantAdapter adapter;

    private EditText searchEdit; //搜索框
    /**
     * Null until the first search, so the first page load sends a null "keywords" value, which
     * HashMap accepts.
     */
    private String keywords;
    private TextView cancelView;
    /**
     * Page number sent as "pageindex". It starts at 1, and every fresh load resets it to 1.
     */
    short pageIndex = 1;
    /**
     * Set true whenever a load restarts from page 1, either by search or after a returning screen.
     */
    boolean isSearching = false; //加载数据状态

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * Hides the keyboard, keeps the keywords so later pages reuse them, and reloads from page 1
     * with auto loading back on, as a pull does.
     */
    final void search(String keywords) {
        InputMethodManager m = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        this.keywords = keywords;
        isSearching = true;
        pageIndex = 1;
        listView.setCanAutoLoading(true);
        loadClaims();
    }

    /**
     * Builds the request from the current pageIndex and keywords with a page size of 20, so
     * loading the next page means advancing pageIndex before calling this.
     */
    final void loadClaims() {
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("pageindex", String.valueOf(pageIndex));
        urlParams.put("pagesize", String.valueOf(20));
        urlParams.put("keywords", keywords);
        ProgressDialog loadingDialog = new ProgressDialog(activity);
        loadingDialog.show();
        MyMerchantListRequest claimListRequest = new MyMerchantListRequest(this, loadingDialog);
        claimListRequest.post("Claim", "ClaimList_v1", urlParams);
    }

    /**
     * No merchant id is sent; the action is chosen only by the "delClaim" name. Its own dialog
     * shows a cancelling message while it runs.
     */
    final void cancelAllClaims() {

        HashMap<String, String> urlParams = new HashMap<>();
        ProgressDialog loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage("取消中...");
        loadingDialog.show();
        MyMerchantSubmitRequest claimRequest = new MyMerchantSubmitRequest(this, loadingDialog);
        claimRequest.post("Claim", "delClaim", urlParams);


    }


    @Override
    protected void initView() {
        listView = (EListView) findViewById(android.R.id.list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        searchEdit = (EditText) findViewById(R.id.et_title);
        cancelView = (TextView) findViewById(R.id.shareIV);
        cancelView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
        dataList = new ArrayList<>();
        adapter = new MerchantAdapter(this, dataList);
        listView.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        searchEdit.setOnEditorActionListener(new MerchantSearchEditorListener(this));
        refreshLayout.setOnRefreshListener(new MerchantRefreshListener(this));
        listView.setAutoLoadingListener(new MerchantLoadMoreListener(this));
        listView.setOnItemClickListener(new MerchantItemClickListener(this));

    }

    /**
     * Result code 1 with RESULT_OK reloads page 1 with the current keywords. Unlike search, it
     * leaves auto loading as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            isSearching = true;
            pageIndex = 1;
            loadClaims();
        }
    }

    /**
     * Only the shareIV view, which serves here as the cancel-all button, is handled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shareIV:
                UIAlert.Builder builder = new UIAlert.Builder(activity);
                builder.setTitle("确定全部取消认领商户? ");
                builder.setNegativeButton(getString(R.string.str_bt_cancel), new DismissDialogListener(this));
                builder.setPositiveButton(getString(R.string.str_bt_sure), new CancelAllClaimsListener(this));
                UIAlert alert = builder.create();
                alert.show();
                break;

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_merchant);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        loadClaims();
    }
}
