/*
 * Shows one shop's owners and clerks in two separate list views. initView reads the shop id from
 * the id intent extra. onCreate then asks the Master ManagerMasterList action for that shop's
 * staff, using a request that receives this activity. populateLists splits the returned beans by
 * user_type into the two lists and sets a new adapter on each view.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.ManagerClerkAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.ManagerClerkBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;

public class ManagerClerkActivity extends BaseActivity {

	private List<ManagerClerkBean> owners, clerks;
	private ListView ownerListView, clerkListView;
	
	/**
	 * Sent as shopid. It is null when the launching intent has no id extra.
	 */
	private String shopId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_managerclerk);
		super.onCreate(savedInstanceState);
		ActivityStack.add(this.getClass().getName(), this);
		loadMasters();
	}

	@Override
	protected String getTitleText() {
		return "店长店员信息";
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void initView() {
		shopId=getIntent().getStringExtra("id");
		ownerListView = (ListView) this.findViewById(R.id.lv_listdz);
		clerkListView = (ListView) this.findViewById(R.id.lv_listdy);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListener() {
	}

	/**
	 * user_type "2" goes to owners and "3" to clerks. Any other value, or null, is dropped. Both
	 * lists and adapters are rebuilt on each call, so a second call replaces earlier rows.
	 */
	final void populateLists(List<ManagerClerkBean> masters) {// 填充列表数据
		owners = new ArrayList<ManagerClerkBean>();
		clerks = new ArrayList<ManagerClerkBean>();
		// masters must not be null. The beans keep their input order within each list.
		for (int i = 0; i < masters.size(); i++) {
			if ("2".equals(masters.get(i).getUser_type())) {
				owners.add(masters.get(i));
			} else if ("3".equals(masters.get(i).getUser_type())) {
				clerks.add(masters.get(i));
			}
		}
		if (!"".equals(owners)) {
			ManagerClerkAdapter ownerAdapter = new ManagerClerkAdapter(this,owners);
			ownerListView.setAdapter(ownerAdapter);
		}
		if (!"".equals(clerks)) {
			ManagerClerkAdapter clerkAdapter = new ManagerClerkAdapter(this,clerks);
			clerkListView.setAdapter(clerkAdapter);
		}
	}

	/**
	 * Posts only the shop id and shows no progress dialog, unlike the paged list screens.
	 */
	private void loadMasters() {
		Map<String, String>map=new HashMap<String, String>();
		map.put("shopid", shopId);
		new ManagerClerkRequest(this).post("Master", "ManagerMasterList", map);
	}
}
