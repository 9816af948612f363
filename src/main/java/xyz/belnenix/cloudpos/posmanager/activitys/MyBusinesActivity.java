/*
 * Menu of merchant groups, each row with a count beside it. loadCounts posts to List/Sel_num with
 * no parameters; it runs from initView, on every onResume, and when the my-claim or
 * subordinate-claim screen returns RESULT_OK. Each row opens its own list screen, and only those
 * two rows are started for a result, with request code 1.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;

/**
 * 我的商户
 */
public class MyBusinesActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout myClaimLayout;
	private RelativeLayout subordinateLayout;
	private RelativeLayout unclaimedLayout;
	private RelativeLayout jurisdictionLayout;
	private RelativeLayout focusLayout;

	TextView myClaimText, subordinateText, focusText, jurisdictionText,
			unclaimedText;

	@Override
	protected String getTitleText() {
		return "我的商户";
	}

	@Override
	protected void initView() {

		myClaimLayout = (RelativeLayout) findViewById(R.id.rl_my_claim);
		myClaimLayout.setOnClickListener(this);
		subordinateLayout = (RelativeLayout) findViewById(R.id.rl_xiaji_manager);
		subordinateLayout.setOnClickListener(this);
		unclaimedLayout = (RelativeLayout) findViewById(R.id.rl_qu_claim);
		unclaimedLayout.setOnClickListener(this);
		jurisdictionLayout = (RelativeLayout) findViewById(R.id.rl_guanxia);
		jurisdictionLayout.setOnClickListener(this);
		focusLayout = (RelativeLayout) findViewById(R.id.rl_focus);
		focusLayout.setOnClickListener(this);

		myClaimText = (TextView) findViewById(R.id.tv_my_claim);
		subordinateText = (TextView) findViewById(R.id.tv_xiaji_manager);
		focusText = (TextView) findViewById(R.id.tv_focus);
		jurisdictionText = (TextView) findViewById(R.id.tv_guanxia);
		unclaimedText = (TextView) findViewById(R.id.tv_qu_claim);

		// Counts are requested as soon as the text views have been found.
		loadCounts();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_my_busines);
		super.onCreate(savedInstanceState);
		ActivityStack.add(getClass().getName(), this);

	}

	/**
	 * 商户数量加载请求
	 */
	public void loadCounts() {
		HashMap<String, String> postData = new HashMap<>();
		new MyBusinesRequest(this).post("List", "Sel_num", postData);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is shared by both rows started for a result, so either one returning OK
		// reloads counts, and a cancelled return does not.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			loadCounts();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		/**
		 * 我的认领
		 */
		case R.id.rl_my_claim:
			startActivityForResult(new Intent(this, MyMerachantActivity.class), 1);
			break;
		/**
		 * 下级认领
		 */
		case R.id.rl_xiaji_manager:
			Intent unclaimedIntent = new Intent(this, ClaimActivity.class);
			// The subordinate row opens ClaimActivity with key_tag set to "noClaim".
			unclaimedIntent.putExtra("key_tag", "noClaim");
			startActivityForResult(unclaimedIntent, 1);
			break;
		/**
		 * 关注的商户
		 */
		case R.id.rl_focus:
			// The focus, jurisdiction and unclaimed rows use plain startActivity, so their results
			// never reach onActivityResult.
			startActivity(new Intent(this, FocusListActivity.class));

			break;
		/**
		 * 管辖的商户
		 */
		case R.id.rl_guanxia:
			startActivity(new Intent(this, JurisdictionActivity.class));
			break;
		/**
		 * 尚未认领
		 */
		case R.id.rl_qu_claim:
			startActivity(new Intent(this, NotClaimedActivity.class));
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to this screen, including from rows not started for a result.
		loadCounts();
	}

}
