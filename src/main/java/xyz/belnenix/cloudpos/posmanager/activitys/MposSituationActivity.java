/*
 * Shows the MPOS devices of one shop, identified by the "id" extra, in a swipe-to-refresh list.
 * onCreate posts the shop id to Manage/Mpos once, and the refresh listener is given this activity
 * so it can reach loadMposList. The adapter is built on mposList, which starts empty.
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
import xyz.belnenix.cloudpos.posmanager.beans.MposSituationBean;
import xyz.belnenix.cloudpos.posmanager.adapters.MposSituationAdapter;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.EListView;

public class MposSituationActivity extends BaseActivity {

	EListView listView;

	boolean isLoading = false;

	SwipeRefreshLayout refreshLayout;

	MposSituationAdapter mposAdapter;

	List<MposSituationBean> mposList;

	private String shopId;

	@Override
	protected String getTitleText() {
		return "云pos商户群";
	}

	@Override
	protected void initView() {

		shopId = getIntent().getStringExtra("id");
		// The list is looked up by the framework list id, so the layout must declare that id for
		// an EListView.
		listView = (EListView) findViewById(android.R.id.list);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
	}

	@Override
	protected void initData() {

		refreshLayout.setColorSchemeResources(R.color.app_blue,
				R.color.material_blue_grey_900);
		// mposList starts empty, and the adapter is built on it before the first request is
		// posted.
		mposList = new ArrayList<>();
		mposAdapter = new MposSituationAdapter(this, mposList);
		listView.setAdapter(mposAdapter);
	}

	@Override
	protected void initListener() {

		refreshLayout.setOnRefreshListener(new SituationRefreshListener(this));
	}

	/**
	 * Package-private, so same-package classes such as the refresh listener can call it. It posts
	 * only the shop id.
	 */
	final void loadMposList() {
		Map<String, String> postData = new HashMap<>();
		postData.put("shopid", shopId);
		SituationRequest situationReq = new SituationRequest(this);
		situationReq.post("Manage", "Mpos", postData);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_mpos);
		super.onCreate(savedInstanceState);
		ActivityStack.add(getClass().getName(), this);

		// The first load happens here, and later loads come through the refresh listener.
		loadMposList();
	}

	@Override
	public void onClick(View v) {

	}

}
