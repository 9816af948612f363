/*
 * Paged message list. loadInfo posts page pageIndex at size 20 to the Shop IposMessage action and
 * hands a visible progress dialog to the request. initData creates an empty list and an adapter
 * over it. initListener gives refresh, load-more and item-click handling to listener classes that
 * receive this activity. onCreate sets the layout before super.onCreate and loads the first page
 * after it.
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
import xyz.belnenix.cloudpos.posmanager.adapters.ManageInfoAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.ManageInfoBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EListView;

public class ManageInfoActivity extends BaseActivity {
	SwipeRefreshLayout refreshLayout;
	
	EListView listView;

	List<ManageInfoBean> infos;
	
	ManageInfoAdapter infoAdapter;
	
	/**
	 * A 1-based page number. loadInfo sends whatever value it holds, so any change must be made
	 * before the call.
	 */
	short pageIndex=1;
	
	boolean loading=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_manager_info);
		super.onCreate(savedInstanceState);
		ActivityStack.add(this.getClass().getName(), this);
		loadInfo();
	}

	@Override
	protected String getTitleText() {
		return "信息列表";
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void initView() {
		refreshLayout=(SwipeRefreshLayout)findViewById(R.id.refresh);
		listView=(EListView)findViewById(R.id.list1);
	}

	@Override
	protected void initData() {
		refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
		// The adapter starts with an empty list, before the first response arrives.
		infos=new ArrayList<ManageInfoBean>();
		infoAdapter=new ManageInfoAdapter(this,infos);
		listView.setAdapter(infoAdapter);
	}

	@Override
	protected void initListener() {
		refreshLayout.setOnRefreshListener(new ManageInfoRefreshListener(this));
		
		// listview滚动到底部回调
		listView.setAutoLoadingListener(new ManageInfoLoadMoreListener(this));
		
		listView.setOnItemClickListener(new ManageInfoItemClickListener(this));
	}

	/**
	 * Unlike the other list screens, no keyword is sent, only the page index and the page size of
	 * 20.
	 */
	public void loadInfo(){
		Map<String, String> map=new HashMap<String, String>();
		map.put("pageindex", String.valueOf(pageIndex));
		map.put("pagesize", String.valueOf(20));
		ProgressDialog dialog=new ProgressDialog(activity);
		dialog.show();
		new ManageInfoRequest(this,dialog).post("Shop", "IposMessage", map);
	}
}
