/*
 * Collects a name and a code for each of a given number of MPOS devices and submits them in one
 * request. initData creates one empty bean per device from the "num" extra and hands that list to
 * the adapter. The footer button validates every bean, joins names and codes into comma-separated
 * strings, and posts them to Merchant/mposPass with the "shopid" extra as the service application
 * id.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.MposAcceptBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.config.WindowResizeHelper;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * MPOS服务受理
 */
public class MposAcceptActivity extends BaseActivity implements
		View.OnClickListener {

	private ListView mposListView;
	private Button endButton;
	private List<MposAcceptBean> mposBeans;
	private String mposCount;
	private MposAcceptAdapter mposAdapter;

	private String mposCodes;
	private String mposNames;

	private String shopId;

	@Override
	protected String getTitleText() {

		return "服务受理";
	}

	@Override
	protected void initView() {
		mposCount = getIntent().getStringExtra("num");
		shopId = getIntent().getStringExtra("shopid");
		mposListView = (ListView) findViewById(R.id.list_mpos_accept);
		View footView = View.inflate(this, R.layout.item_mpos_accept_foot,
				null);
		endButton = (Button) footView.findViewById(R.id.bt_end);
		mposListView.addFooterView(footView);
		endButton.setOnClickListener(this);
		// Both start empty, so the submit check in onClick stays false unless validation has built
		// joined strings.
		mposNames ="";
		mposCodes = "";
	}

	@Override
	protected void initData() {
		mposBeans = new ArrayList<>();
		MposAcceptBean mposBean = null;
		// "num" must parse as an int: null or non-numeric text throws NumberFormatException, and
		// "0" yields an empty list.
		for (int i = 0; i < Integer.parseInt(mposCount); i++) {
			mposBean = new MposAcceptBean();
			mposBean.code = "";
			mposBean.name = "";
			mposBeans.add(mposBean);
		}
		mposAdapter = new MposAcceptAdapter(this, activity, mposBeans);
		mposListView.setAdapter(mposAdapter);
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_mpos_accept);
		WindowResizeHelper.attach(this);
		super.onCreate(savedInstanceState);
		ActivityStack.add(getClass().getName(), this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_end:
			// With zero rows validation passes but both strings stay empty, so nothing is sent.
			if (validateMposInputs()) {
				if (!(TextUtils.isEmpty(mposCodes) && TextUtils
						.isEmpty(mposNames)))
					submitMposPass(mposCodes, mposNames);
			}
			break;
		}

	}

	/**
	 * sn fills "number", mpos fills "mposname", and the shop id goes out as "serviceappid".
	 */
	public void submitMposPass(String sn, String mpos) {
		Map<String, String> postData = new HashMap<>();
		postData.put("serviceappid", shopId);
		postData.put("mposname", mpos);
		postData.put("number", sn);
		MposAcceptRequest mposAccept = new MposAcceptRequest(this);
		mposAccept.post("Merchant", "mposPass", postData);

	}

	/**
	 * Stops at the first bean missing a name, or else missing a code, showing a toast and leaving
	 * the stored strings unchanged. Otherwise it joins in list order, so names A and B with codes
	 * 01 and 02 become "A,B" and "01,02".
	 */
	private boolean validateMposInputs() {
		StringBuilder codes = new StringBuilder();
		StringBuilder names = new StringBuilder();
		for (MposAcceptBean mposBean : mposBeans) {
			if (TextUtils.isEmpty(mposBean.name)) {
				EToast.show(activity, "MPOS名称不能为空!");
				return false;
			}
			if (TextUtils.isEmpty(mposBean.code)) {
				EToast.show(activity, "MPOS编号不能为空!");
				return false;
			}
			names.append(mposBean.name);
			names.append(",");
			codes.append(mposBean.code);
			codes.append(",");
		}

		// The length checks keep deleteCharAt from running on an empty builder when there are no
		// rows.
		if (names.length() > 0) {
			names.deleteCharAt(names.length() - 1);
			mposNames = names.toString();
		}
		if (codes.length() > 0) {
			codes.deleteCharAt(codes.length() - 1);
			mposCodes = codes.toString();
		}

		return true;
	}

}
