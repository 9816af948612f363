/*
 * Covers the login screen against ServerTest's managers table. The tests check a successful login
 * storing the member and reaching home, the order of the input checks, a wrong password, and the
 * agreement link. Screens are opened with from set to 1, as the splash does.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.pub.b.a.MemberStore;
import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.testing.ServerTest;

public class LoginActivityTest extends ServerTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private LoginActivity open() {
		return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("from", 1)).setup().get();
	}

	private static void submit(LoginActivity login, String phone, String password) {
		((EditText) login.findViewById(R.id.login_username_et)).setText(phone);
		((EditText) login.findViewById(R.id.login_password_et)).setText(password);
		login.findViewById(R.id.btn_login).performClick();
	}

	@Test
	public void rightPasswordStoresTheMemberAndOpensHomeWithTheWelcome() {
		List<Runnable> dialogTimer = new ArrayList<>();
		// AsyncTask work is collected instead of run, so the success dialog can be read before its
		// timed task closes it.
		ShadowPausedAsyncTask.overrideExecutor(dialogTimer::add);
		LoginActivity login = open();
		submit(login, "13800000001", "123456");
		idleUntil(() -> "1".equals(new MemberStore(app).getMember().getId()));
		// The stored password preference must not contain the typed password as plain text.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getString("password", "").contains("123456"));
		assertEquals("登录成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textview_message)).getText().toString());
		// Running the held tasks and idling 500 ms lets the dialog close and login finish and
		// start home.
		dialogTimer.forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(login.isFinishing());
		// The stored member's login token must belong to manager 1 on the server.
		assertEquals("1", server.managerOf(BaseApplication.getMemberInfo().getLogintoken()).get("id").getAsString());
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
		Robolectric.buildActivity(IndexActivity.class, next).setup();
		// Home greets the member with a custom toast view whose tv_name carries the welcome text.
		assertEquals("欢迎登陆", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_name)).getText().toString());
	}

	@Test
	public void eachCheckAndAWrongPasswordShowTheirMessage() {
		LoginActivity login = open();
		// A phone of only a space counts as empty.
		submit(login, " ", "123456");
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		submit(login, "13800000001", "");
		assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
		((CheckBox) login.findViewById(R.id.ckb_licence)).setChecked(false);
		submit(login, "13800000001", "123456");
		assertEquals("只有同意用户协议才能注册", ShadowToast.getTextOfLatestToast());
		((CheckBox) login.findViewById(R.id.ckb_licence)).setChecked(true);
		submit(login, "13800000001", "654321");
		idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A wrong password closes the progress dialog and stores no member.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("", new MemberStore(app).getMember().getId());
	}

	@Test
	public void agreementOpensInTheWebScreenFromTheServer() throws Exception {
		open().findViewById(R.id.tv_web).performClick();
		Intent next = shadowOf(app).getNextStartedActivity();
		WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
		assertEquals("协议", ((TextView) web.findViewById(android.R.id.title)).getText().toString());
		String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
		// The loaded page is fetched again over the network, and its text must contain the
		// agreement heading.
		assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("商户经理用户协议"));
	}
}
