/*
 * Shows a list of followed entries from Show attendBanklist, searchable by keyword and paged
 * twenty at a time, and lets entries be unfollowed through Show cancelFocus. The search, refresh,
 * load-more, selection and row listeners are built with this activity, call search, loadFocusList
 * and cancelFocus, and share pageIndex, refreshing and keywords.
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
import xyz.belnenix.cloudpos.posmanager.adapters.JurisdictionAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.JurisdictionBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EListView;

public class FocusListActivity extends BaseActivity {

    SwipeRefreshLayout refreshLayout;
    EListView listView;
    List<JurisdictionBean> focusList;
    JurisdictionAdapter adapter;
    /**
     * Page number for the next request; search puts it back to 1.
     */
    short pageIndex = 1;
    private EditText searchBox;
    boolean refreshing = false;
    String keywords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_focuslist);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        loadFocusList("");
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void initView() {
        listView = (EListView) findViewById(R.id.el_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        searchBox = (EditText) findViewById(R.id.et_title);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue,R.color.e_orange,R.color.e_green);
        focusList = new ArrayList<JurisdictionBean>();
        // focusList is the list object the adapter displays, so it has to be changed in place
        // rather than replaced for the list to show new entries.
        adapter = new JurisdictionAdapter(this,focusList,"2");
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        searchBox.setOnEditorActionListener(new FocusSearchEditorListener(this));
        refreshLayout.setOnRefreshListener(new FocusRefreshListener(this));
        listView.setAutoLoadingListener(new FocusLoadMoreListener(this));
        adapter.setSelectListener(new FocusJurisdictionCallback(this));
        listView.setOnItemClickListener(new FocusItemClickListener(this));
    }
    @Override
    public void onClick(View v) {

    }

    /**
     * Hides the soft keyboard, marks a refresh and restarts at page one before loading with the
     * new keyword; auto-loading is left as it is.
     */
    final void search(String keyword) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBox.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        refreshing = true;
        pageIndex = 1;
        loadFocusList(keyword);
    }

    /**
     * The keywords of each load are kept, so the next page asks for the same ones.
     */
    public void loadFocusList(String keywords) {
        this.keywords = keywords;
        Map<String, String> params = new HashMap<>();
        params.put("pagesize", String.valueOf(20));
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("keywords", keywords);
        // A new progress dialog is shown for every load and handed to the request object.
        ProgressDialog progress = new ProgressDialog(activity);
        progress.show();
        new FocusListRequest(this, progress).post("Show", "attendBanklist", params);
    }

    /**
     * Posts only the shop id and shows no progress dialog; the list is not reloaded here.
     */
    final void cancelFocus(String shopId){
        Map<String, String> params = new HashMap<>();
        params.put("shopid", shopId);
        new FocusCancelRequest(this).post("Show", "cancelFocus", params);
    }
}
