/*
 * Login screen. attemptLogin checks the trimmed phone and password and the agreement flag, then
 * posts the credentials with device, push-channel, user-id and version details to the Members
 * Login action while a progress dialog is shown. onLoginSuccess copies the member saved in
 * MemberStore into the application-wide member info. It then either opens IndexActivity, when
 * launched with from set to 1, or returns RESULT_OK to the caller, and finishes. The agreement
 * checkbox listener and LoginHandler each receive this activity.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.pub.beans.MemberBean;
import xyz.belnenix.cloudpos.pub.b.a.MemberStore;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.cloudposlib.config.Constants;
import xyz.belnenix.cloudposlib.config.DeviceInfo;
import xyz.belnenix.cloudposlib.config.PrefsHelper;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private EditText accountEdit, passwordEdit;
	private ImageView loginButton;
	private TextView  webLink;
	private CheckBox licenseCheck;
	String phone, password;
	private DeviceInfo deviceInfo;

	/**
	 * Sent as user_type with every login attempt from this screen.
	 */
	private final String userType = "4";

	/**
	 * Read from the from intent extra, with 0 when it is absent. Only the value 1 changes what
	 * happens after a successful login.
	 */
	private int from=0;

	/**
	 * Starts true, and attemptLogin stops with a toast whenever it is false.
	 */
	boolean agreed=true;

	Handler handler=new LoginHandler(this);

	/**
	 * 登录
	 */
	private void login(Map<String, String> map, ProgressDialog dialog) {
		LoginRequest loginRequest = new LoginRequest(this,
				dialog);
		loginRequest.post(Constants.apiBaseUrl, "Members", "Login", map);
	}

	private void attemptLogin() {
		phone = accountEdit.getText().toString().trim();
		password = passwordEdit.getText().toString().trim();

		// The checks run in order and stop at the first failure, focusing that field. Because both
		// inputs are trimmed, input made only of whitespace counts as empty.
		if (TextUtils.isEmpty(phone)) {
			EToast.show(activity, "手机号不能为空");
			accountEdit.requestFocus();
			return;

		} else if (TextUtils.isEmpty(password)) {

			EToast.show(activity, "密码不能为空");
			passwordEdit.requestFocus();
			return;
		}else if (agreed==false) {
			Toast.makeText(activity,"只有同意用户协议才能注册",Toast.LENGTH_SHORT).show();
			return;
		}
		System.out.println("登陆");

		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setMessage("登录中 ...");
		dialog.show();

		Map<String, String> map = new HashMap<String, String>();
		map.put("user_login_name", phone);
		map.put("user_type", userType);
		map.put("user_pass", password);
		map.put("devicetype", "2");
		// devicetoken is the device id, while channelid and userid come from saved preferences.
		map.put("devicetoken", DeviceInfo.getDeviceId(activity));
		map.put("channelid", PrefsHelper.getChannelId(activity));
		map.put("userid", PrefsHelper.getUserId(activity));
		map.put("version", String.valueOf(deviceInfo.getAppVersionName(activity)));
		map.put("os_type", Constants.clientType);

		login(map, dialog);
	}

	/**
	 * 登录成功
	 */
	final void onLoginSuccess() {

		// Reads the member saved in MemberStore, so the login response must be stored there before
		// this runs, or member can be null.
		MemberStore store = new MemberStore(activity);
		MemberBean member = store.getMember();
		BaseApplication.getMemberInfo().setId(member.getId());
		BaseApplication.getMemberInfo().setLogintoken(member.getLogintoken());
		BaseApplication.getMemberInfo().setPhone(member.getPhone());
		BaseApplication.getMemberInfo().setShopid(member.getShopid());
		BaseApplication.getMemberInfo().setUser_type(member.getUser_type());

		// With from 1 the index screen opens with the istoast extra set. Otherwise the caller gets
		// RESULT_OK, and in both cases this screen finishes.
		if (from==1) {
			Intent intent=new Intent(activity, IndexActivity.class);
			intent.putExtra("istoast", "1");
			startActivity(intent);
		}else {
			setResult(RESULT_OK);
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// from is read and the layout set before super.onCreate, so both are ready when the base
		// class's creation step runs.
		setContentView(R.layout.activity_login);
		from=getIntent().getIntExtra("from", 0);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected String getTitleText() {
		return null;
	}

	@Override
	protected void initView() {
		deviceInfo = new DeviceInfo();
		accountEdit = (EditText) findViewById(R.id.login_username_et);
		passwordEdit = (EditText) findViewById(R.id.login_password_et);

		licenseCheck=(CheckBox) findViewById(R.id.ckb_licence);

		loginButton = (ImageView) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);

		//注册协议
		webLink=(TextView) findViewById(R.id.tv_web);

		webLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		webLink.setOnClickListener(this);

	}

	@Override
	protected void initData() {
		if (from==1) {

		}
	}

	@Override
	protected void initListener() {
		licenseCheck.setOnCheckedChangeListener(new LoginAgreementListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_button:// 左边按钮，返回
			finish();
			break;
		case R.id.btn_login:// 登陆
			attemptLogin();
			break;
		case R.id.btn_forget_pwd:
			startActivity(new Intent(activity, ForgetPwdActivity.class));
			break;
		case R.id.tv_web:
			Intent in = new Intent(this, WebActivity.class);
			in.putExtra("name", "协议");
			// The agreement page URL is built from the server URL and HTTP port constants, with
			// type=ipos in the query.
			in.putExtra("url", Constants.posServerUrl+":"+Constants.httpPort+"/index.php/Api/WapStaticShow/agreement?type=ipos");
			startActivity(in);
		default:
			break;
		}
	}

}
