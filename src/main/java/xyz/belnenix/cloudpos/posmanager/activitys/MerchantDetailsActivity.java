/*
 * Shows one merchant's details and lets the user open related screens, navigate in the AMap app,
 * or claim the shop or cancel a claim. initView reads the "id", "phone", "adrrs", "is" and
 * "status" extras and wires the views. onCreate then posts the shop-detail and claim requests, and
 * initData starts a network location request. Click handling depends on merchantBean and on the
 * latitude and longitude fields, and the location proxy is released in onDestroy.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.MerchantDetailsBean;
import xyz.belnenix.cloudpos.pub.utils.CoordinateUtils;
import xyz.belnenix.cloudpos.pub.utils.MoneyFormat;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.EToast;
import xyz.belnenix.cloudposlib.views.UIAlert;

public class MerchantDetailsActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * onClick does nothing while this is null, so the map button, every row and the claim button
	 * stay inert until a bean is assigned.
	 */
	MerchantDetailsBean merchantBean;
	/**
	 * Both start as "0", and the map button treats both still being "0" as no location fix.
	 */
	String latitude = "0", longitude = "0";
	private ImageButton rightButton;
	private String shopId;
	private String phone;
	private String address;
	private String isFlag;
	private Button claimButton;
	/**
	 * 商户详情的控件
	 */
	RelativeLayout managerLayout;
	private LinearLayout behaviorAnalysisLayout;
	private RelativeLayout mposNumLayout;
	private RelativeLayout clerkNumLayout;
	private RelativeLayout transactionLayout;
	private RelativeLayout productInfoLayout;
	/**
	 * With "2" the claim button offers to claim and postClaimStatus sends claimAdd. With "1" it
	 * offers to cancel, and any value other than "2" sends delClaim.
	 */
	String status;

	private LocationManagerProxy locationManager;
	private LocationHandler locationListener;
	PackageInfo mapPackageInfo;

	@Override
	protected String getTitleText() {
		return "商户详情";
	}

	@Override
	protected void initView() {
		shopId = getIntent().getStringExtra("id");
		phone = getIntent().getStringExtra("phone");
		address = getIntent().getStringExtra("adrrs");
		isFlag = getIntent().getStringExtra("is");
		status = getIntent().getStringExtra("status");
		mposNumLayout = (RelativeLayout) findViewById(R.id.rl_mposnum);
		mposNumLayout.setOnClickListener(this);
		clerkNumLayout = (RelativeLayout) findViewById(R.id.rl_diannum);
		clerkNumLayout.setOnClickListener(this);
		transactionLayout = (RelativeLayout) findViewById(R.id.rl_transaction);
		transactionLayout.setOnClickListener(this);
		productInfoLayout = (RelativeLayout) findViewById(R.id.rl_productinfo);
		productInfoLayout.setOnClickListener(this);
		phonesText = (TextView) findViewById(R.id.tv_phones);
		nameText = (TextView) findViewById(R.id.tv_name);
		addressText = (TextView) findViewById(R.id.tv_adrr);
		phoneText = (TextView) findViewById(R.id.tv_phone);
		claimButton = (Button) findViewById(R.id.bt_claim);

		// Any other status, including null, leaves the claim button as the layout defines it.
		if("1".equals(status)||"2".equals(status)){
			claimButton.setVisibility(View.VISIBLE);
			if("2".equals(status)){
				claimButton.setText("认领");
			}else{
				claimButton.setText("取消认领");
			}
		}

		phoneText.setText("联系方式：" + phone+"");
		addressText.setText("商户地址：" + address);
		shopIdText = (TextView) findViewById(R.id.tv_shopid);
		typeText = (TextView) findViewById(R.id.tv_leixing);
		mposNumText = (TextView) findViewById(R.id.tv_mposnum);
		clerkText = (TextView) findViewById(R.id.tv_dianyuan);
		moneyText = (TextView) findViewById(R.id.tv_money);
		mposPayText = (TextView) findViewById(R.id.tv_mpospay);
		otherPayText = (TextView) findViewById(R.id.tv_qitapay);
		orderNumText = (TextView) findViewById(R.id.tv_dingdnum);
		payTypeText = (TextView) findViewById(R.id.tv_payleixing);
		goodsNumText = (TextView) findViewById(R.id.tv_shopdatel);
		behaviorAnalysisLayout = (LinearLayout) findViewById(R.id.tv_behavioranalysis);
		behaviorAnalysisLayout.setOnClickListener(this);
		managerLayout = (RelativeLayout) findViewById(R.id.rl_manager);
		managerLayout.setOnClickListener(this);

		rightButton = (ImageButton) findViewById(R.id.right_button);
		rightButton.setImageResource(R.drawable.bg_rigt);
		rightButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// The listener is created first so it can be handed to requestLocationData. The network
		// provider is used with time -1 and distance 10000, and GPS is switched off right after.
		locationListener = new LocationHandler(this);
		locationManager = LocationManagerProxy.getInstance(activity);
		locationManager.requestLocationData(
				LocationProviderProxy.AMapNetwork, -1, 10000, locationListener);
		locationManager.setGpsEnable(false);
	}

	@Override
	protected void initListener() {
	}

	private TextView phoneText;
	private TextView addressText;
	TextView nameText;
	private TextView typeText;
	private TextView payTypeText;
	TextView shopIdText, mposNumText, clerkText, moneyText,
			mposPayText, otherPayText, orderNumText, goodsNumText;
	TextView phonesText;

	/**
	 * Posts only the shop id to the Claim/claim action, and the request object is handed this
	 * activity.
	 */
	public void loadManagers() {
		showProgress("");
		Map<String, String> postData = new HashMap<>();
		postData.put("shopid", shopId);
		TheManagerRequest claimRequest = new TheManagerRequest(this);
		claimRequest.post("Claim", "claim", postData);
	}

	/**
	 * 提交认领状态变更（认领、取消认领）
	 */
	final void postClaimStatus() {
		showProgress("");
		Map<String, String> postData = new HashMap<>();
		postData.put("shopid", shopId);
		// Worked case: status "2" posts claimAdd, while "1" or a null status posts delClaim.
		String postAction = "2".equals(status) ? "claimAdd" : "delClaim";
		MerchantReceiveRequest claimRequest = new MerchantReceiveRequest(this);
		claimRequest.post("Claim", postAction, postData);
	}

	/**
	 * 商户详情加载
	 */
	private void loadShopDetail() {
		showProgress("");
		Map<String, String> postData = new HashMap<>();
		postData.put("shopid", shopId);
		MerchantDetailsRequest shopReq = new MerchantDetailsRequest(this);
		shopReq.post("Merchant", "shopFind", postData);
	}

	@Override
	public void onClick(View v) {
		if (merchantBean != null) {
			switch (v.getId()) {
				/**
				 * 地图查看
				 */
				case R.id.right_button:
					if ("0".equals(latitude) && "0".equals(longitude)) {
						EToast.show(this, "没有定位成功！");
						return;
					}
					// The AMap app package must be installed. A NameNotFoundException clears
					// mapPackageInfo, so the null check below stops with a toast.
					try {
						mapPackageInfo = activity.getPackageManager().getPackageInfo(
								"com.autonavi.minimap", 0);
					} catch (PackageManager.NameNotFoundException e) {
						mapPackageInfo = null;
						e.printStackTrace();
					}
					if (mapPackageInfo == null) {
						EToast.show(this, "手机没有高德地图，请先安装~");
						return;
					}
					Intent intent = new Intent();
					// toGcj02 is read as returning "longitude,latitude": index 1 goes into lat and
					// index 0 into lon, so "116.40,39.90" gives lat=39.90 and lon=116.40.
					String gcj02 = CoordinateUtils.toGcj02(merchantBean.getLatitude(),
							merchantBean.getLongitude());
					try {
						intent = Intent.getIntent("androidamap://navi?sourceApplication="
								+ "高德地图" + "&poiname=" + address + "&lat="
								+ gcj02.split(",")[1] + "&lon=" + gcj02.split(",")[0]
								+ "&dev=0&style=2");
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}
					startActivity(intent);
					break;
				/**
				 * Mpos情况
				 */
				case R.id.rl_mposnum:
					Intent posIntent = new Intent();
					posIntent.setClass(MerchantDetailsActivity.this, MposSituationActivity.class);
					// Child screens get the merchant id from the bean, while the manager row
					// passes the shopId extra instead.
					posIntent.putExtra("id", merchantBean.getId());
					startActivity(posIntent);
					break;
				/**
				 * 店员情况
				 */
				case R.id.rl_diannum:
					Intent clerkIntent = new Intent();
					clerkIntent.setClass(MerchantDetailsActivity.this, ManagerClerkActivity.class);
					clerkIntent.putExtra("id", merchantBean.getId());
					startActivity(clerkIntent);
					break;
				/**
				 * 交易记录
				 */
				case R.id.rl_transaction:
					Intent transaction = new Intent();
					transaction.setClass(MerchantDetailsActivity.this, TransActionActivity.class);
					transaction.putExtra("id", merchantBean.getId());
					// The bean amount goes through MoneyFormat.centsToYuan and is passed on as
					// text under "money".
					transaction.putExtra("money",
							String.valueOf(MoneyFormat.centsToYuan(merchantBean.getAmounts())));
					startActivity(transaction);
					break;
				/**
				 * 商品信息
				 */
				case R.id.rl_productinfo:
					Intent product = new Intent();
					product.setClass(MerchantDetailsActivity.this,
							CommodityInformatActivity.class);
					product.putExtra("id", merchantBean.getId());
					startActivity(product);
					break;
				/**
				 * 行为分析
				 */
				case R.id.tv_behavioranalysis:
					Intent behavioranalysisIntent = new Intent();
					behavioranalysisIntent.putExtra("id", merchantBean.getId());
					behavioranalysisIntent.setClass(MerchantDetailsActivity.this,
							BehaviorAnalysisActivity.class);
					startActivity(behavioranalysisIntent);
					break;
				/**
				 * 负责人
				 */
				case R.id.rl_manager:
					Intent managerIntent = new Intent();
					managerIntent.putExtra("id", shopId);
					managerIntent.setClass(MerchantDetailsActivity.this, TheManagerActivity.class);
					startActivity(managerIntent);
					break;

				/**
				 * 认领
				 */
				case R.id.bt_claim:

					// The same "2" test that picks this prompt also picks the action in
					// postClaimStatus. Both dialog listeners receive this activity.
					String prompt = "2".equals(status) ?
							getString(R.string.str_sure_claim_hint) : getString(R.string.str_cancel_claim_hint);
					UIAlert.Builder customBuilder = new UIAlert.Builder(activity);
					customBuilder.setTitle(prompt);
					customBuilder.setNegativeButton(getString(R.string.str_bt_cancel),
							new MerchantDetailsCancelListener(this));
					customBuilder.setPositiveButton(getString(R.string.str_bt_sure),
							new MerchantDetailsConfirmListener(this));
					customBuilder.create().show();
					break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so the views that initView looks up already
		// exist when the base setup runs.
		setContentView(R.layout.activity_merchant_details);
		super.onCreate(savedInstanceState);
		ActivityStack.add(getClass().getName(), this);

		// Both requests start together and each calls showProgress.
		loadShopDetail();
		loadManagers();
	}

	/**
	 * Unregisters the listener before destroying the proxy, then clears the field so a repeat call
	 * skips the block.
	 */
	private void stopLocation() {
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);
			locationManager.destory();
		}
		locationManager = null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the location proxy started in initData when the screen is destroyed.
		stopLocation();
	}

}
