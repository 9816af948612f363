/*
 * Merchant statistics screen. onCreate posts an empty parameter map to the Manage action through
 * ManageRequest, which receives this activity. initView binds eleven TextViews for the current and
 * yearly counts and totals, and nothing in this class fills them.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.ManageItem;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;

public class ManageActivity extends BaseActivity {
	/**
	 * These fields are package-visible, so the request class, which holds this activity, can reach
	 * them.
	 */
	TextView  shopNum, shopZg, ktPosNum, payTotal, mposPayTotal,
			restPayTotal, orderNum, yearPay, yearMposPay, yearRestPay,
			totalOrder;
	ManageItem item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_manager);
		super.onCreate(savedInstanceState);
		ActivityStack.add(this.getClass().getName(), this);
		loadStatistics();
	}

	private void loadStatistics() {
		// The map stays empty, so the request carries no parameters.
		HashMap<String, String> map=new HashMap<>();
		new ManageRequest(this).post( "Manage", "Manage", map);
	}

	@Override
	protected String getTitleText() {
		return "商户统计";
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void initView() {
		shopNum = (TextView) findViewById(R.id.tv_shopnum);//商户数
		shopZg = (TextView) findViewById(R.id.tv_shopzg);
		ktPosNum = (TextView) findViewById(R.id.tv_kt_posnum);//开通POS
		payTotal = (TextView) findViewById(R.id.tv_pay);
		mposPayTotal = (TextView) findViewById(R.id.tv_mpos_pay);//MPOS入账
		restPayTotal = (TextView) findViewById(R.id.tv_rest_pay);
		orderNum = (TextView) findViewById(R.id.tv_ordernum);//订单
		yearPay = (TextView) findViewById(R.id.tv_nian_pay);
		yearMposPay = (TextView) findViewById(R.id.tv_nian_mpospay);//年MPOS入账
		yearRestPay = (TextView) findViewById(R.id.tv_nian_restpay);
		totalOrder = (TextView) findViewById(R.id.tv_leiji_order);//累计订单

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {
	}

}
