/*
 * Shows a searchable, paged list of claim accounts inside a pull-to-refresh list. onCreate sets
 * the layout before super.onCreate, so the views exist before the base class's creation step runs,
 * and then loads the first page with an empty keyword. Search, refresh, load-more, follow-select
 * and item-click handling go to separate listener classes. Each one receives this activity and can
 * reach its package-visible paging state and its load methods. Each list load shows a progress
 * dialog and hands it to the request object.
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

public class JurisdictionActivity extends BaseActivity {
	SwipeRefreshLayout refreshLayout;
	
	EListView listView;
	
	List<JurisdictionBean> jurisdictions;
	
	JurisdictionAdapter adapter;
	
	private EditText searchEdit;
	
	
	/**
	 * A 1-based page number that every load sends as pageindex. search resets it to 1, so a new
	 * keyword always starts from the first page.
	 */
	short pageIndex=1;
	
	boolean searching=false;

	/**
	 * The keyword of the last load, which the next page asks for again.
	 */
	String keyword="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.fragment_jurisdiction);
		super.onCreate(savedInstanceState);
		ActivityStack.add(this.getClass().getName(), this);	
		loadClaims("");
	}
	
	
	
	@Override
	protected String getTitleText() {
		return null;
	}

	/**
	 * Hides the soft keyboard from the search box, sets searching, and restarts paging at page 1
	 * before loading. searchEdit must already be bound by initView, or the window-token call
	 * fails.
	 */
	final void search(String keyword){
		InputMethodManager inputManager =
                (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		searching=true;
		pageIndex=1;
		loadClaims(keyword);
	}
	
	
	/**
	 * Saves the keyword first, so a later load-more that reads this.keyword asks for the same
	 * search. It then posts page pageIndex at 20 rows per page. An empty keyword, as in onCreate,
	 * is still sent as an empty keywords value rather than being left out.
	 */
	public void loadClaims(String keyword){		//获取认领帐户
		this.keyword=keyword;
		Map<String, String> map=new HashMap<String, String>();
		map.put("pagesize", String.valueOf(20));
		map.put("pageindex", String.valueOf(pageIndex));
		map.put("keywords", keyword);
		ProgressDialog dialog=new ProgressDialog(activity);
		dialog.show();
		new JurisdictionListRequest(this,dialog).post("Claim", "claimCode", map);
	}
	@Override
	public void onClick(View v) {

	}
	@Override
	protected void initView() {
		listView=(EListView)findViewById(R.id.el_list);
		refreshLayout=(SwipeRefreshLayout)findViewById(R.id.refresh);
		searchEdit=(EditText) findViewById(R.id.et_title);
	}

	/**
	 * Posts only the shop id to the attendBank action, and no progress dialog is shown for this
	 * request.
	 */
	public void loadAttendBank(String shopId){
		Map<String, String> map=new HashMap<String, String>();
		map.put("shopid", shopId);
		new FollowRequest(this).post("Show", "attendBank", map);
	}
	
	@Override
	protected void initData() {
		refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.e_orange,
				R.color.e_green);
		// The list starts empty. The adapter and the list view are wired up before initListener
		// registers the select listener on that adapter.
		jurisdictions=new ArrayList<JurisdictionBean>();
		adapter=new JurisdictionAdapter(this, jurisdictions, "1");
		listView.setAdapter(adapter);
	}

	@Override
	protected void initListener() {
		//搜索
		searchEdit.setOnEditorActionListener(new JurisdictionSearchListener(this));
		
		refreshLayout.setOnRefreshListener(new JurisdictionRefreshListener(this));

		// listview滚动到底部回调
		listView.setAutoLoadingListener(new JurisdictionLoadMoreListener(this));
		
		adapter.setSelectListener(new JurisdictionFollowListener(this));
		
		listView.setOnItemClickListener(new JurisdictionItemClickListener(this));
		
	}
}
