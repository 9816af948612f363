/*
 * Lists the merchants claimed under one manager, 20 per page, with pull-to-refresh, keyword search
 * and load-more. initView reads the manager id, username and name from the launching intent and
 * shows the last two in the header views. onCreate loads the first page after super.onCreate.
 * Refresh, search, load-more and item-click handling go to listener classes that receive this
 * activity, and pageIndex and keyword are the state loadMerchants sends.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.LowerMerchantAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.LowerMerchantBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EListView;

public class LowerMerchantActivity extends BaseActivity implements View.OnClickListener {
	private TextView nameView,bankNameView;
	
	EListView listView;
	
	SwipeRefreshLayout refreshLayout;
	
	LowerMerchantAdapter adapter;
	
	List<LowerMerchantBean> merchants;
	
	/**
	 * Taken from the uid, username and name intent extras in initView. A missing extra leaves the
	 * field null.
	 */
	private String managerId,username,name;
	
	EditText searchEdit;

	/**
	 * A 1-based page number that each load sends as pageindex.
	 */
	short pageIndex=1;
	
	boolean loading=false;
	
	/**
	 * Sent as keywords on every load. It starts empty, which means no search filter.
	 */
	String keyword="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_lowermerchant);
		super.onCreate(savedInstanceState);
		ActivityStack.add(this.getClass().getName(), this);
		loadMerchants();
	}

	@Override
	protected String getTitleText() {
		return null;
	}

	@Override
	protected void initView() {
		managerId=getIntent().getStringExtra("uid");
		username=getIntent().getStringExtra("username");
		name=getIntent().getStringExtra("name");
		nameView=(TextView) findViewById(R.id.tv_name);
		nameView.setText(username);
		bankNameView=(TextView) findViewById(R.id.tv_bankname);
		bankNameView.setText(name);
		listView=(EListView) findViewById(R.id.lv_list);
		refreshLayout=(SwipeRefreshLayout)findViewById(R.id.refresh);
		searchEdit=(EditText) findViewById(R.id.et_title);
	}

	@Override
	protected void initData() {
		refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
		merchants=new ArrayList<LowerMerchantBean>();
		adapter=new LowerMerchantAdapter(this, merchants);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new LowerMerchantItemClickListener(this));
	}

	@Override
	protected void initListener() {
		refreshLayout.setOnRefreshListener(new LowerMerchantRefreshListener(this));
		
		//搜索
		searchEdit.setOnEditorActionListener(new LowerMerchantSearchListener(this));
		
		listView.setAutoLoadingListener(new LowerMerchantLoadMoreListener(this));
	}
	
	/**
	 * Posts page pageIndex at size 20 with the current keyword and manager id. A null managerId,
	 * from a missing uid extra, goes into the map as a null value.
	 */
	public void loadMerchants(){	//获取下级商户列表
		ProgressDialog dialog=new ProgressDialog(activity);
		dialog.show();
		Map<String, String> map= new HashMap<String, String>();
		map.put("managerid",managerId);
		map.put("pageindex", String.valueOf(pageIndex));
		map.put("pagesize", String.valueOf(20));
		map.put("keywords", keyword);
		new LowerMerchantRequest(this,dialog).post("Claim", "myClaim", map);
	}

	@Override
	public void onClick(View v) {
		
	}

}
