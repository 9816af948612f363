/*
 * Covers the password reset screen against ServerTest's managers and codes tables. fill sets all
 * four fields at once, and click presses a button and returns the newest toast, so each step reads
 * the message that button produced. One test takes the code the server stored, resets the password
 * and checks it on the server. The other walks the checks in order and confirms the password is
 * left unchanged.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.testing.ServerTest;

public class ForgetPwdActivityTest extends ServerTest {
	private ForgetPwdActivity screen;

	@Before
	public void open() {
		screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
	}

	private void fill(String phone, String code, String password, String confirm) {
		((EditText) screen.findViewById(R.id.regist_username_et)).setText(phone);
		((EditText) screen.findViewById(R.id.edt_validate_code)).setText(code);
		((EditText) screen.findViewById(R.id.new_pwd_et)).setText(password);
		((EditText) screen.findViewById(R.id.pwd_confirm_et)).setText(confirm);
	}

	private String click(int id) {
		screen.findViewById(id).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void theCodeFromTheServerResetsThePassword() {
		fill("13800000001", "", "", "");
		assertEquals("验证码已发送", click(R.id.btn_get_validate_code));
		shadowOf(Looper.getMainLooper()).idle();
		Button getCode = (Button) screen.findViewById(R.id.btn_get_validate_code);
		// After a code is sent, the button shows a countdown starting at 90 and ignores clicks
		// until it ends.
		assertEquals("90", getCode.getText().toString());
		assertFalse(getCode.isClickable());
		// The code is taken from the codes table once the request has reached the server.
		idleUntil(() -> server.table("codes").size() == 1);
		fill("13800000001", server.table("codes").get(0).getAsJsonObject().get("code").getAsString(), "abc789", "abc789");
		click(R.id.btn_confirm);
		idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(screen.isFinishing());
		assertEquals("abc789", server.find("managers", "1").get("password").getAsString());
	}

	@Test
	public void eachCheckAndTheServersRefusalsShowTheirMessage() {
		fill("1380000", "", "", "");
		assertEquals("请输入正确的手机号", click(R.id.btn_get_validate_code));
		fill("13800000001", "", "", "");
		// The password checks run before the phone and code checks. An empty phone is only
		// reported once both passwords are valid and match, and an empty code only after that.
		assertEquals("密码不能为空", click(R.id.btn_confirm));
		fill("13800000001", "", "123456", "123456");
		assertEquals("请设置6位数字与字母组合", click(R.id.btn_confirm));
		fill("13800000001", "", "abc789", "abc788");
		assertEquals("两次密码不一致", click(R.id.btn_confirm));
		fill("", "", "abc789", "abc789");
		assertEquals("手机号不能为空", click(R.id.btn_confirm));
		fill("13800000001", "", "abc789", "abc789");
		assertEquals("请输入验证码", click(R.id.btn_confirm));
		fill("13800000001", "000000", "abc789", "abc789");
		click(R.id.btn_confirm);
		idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		fill("13900000000", "", "", "");
		click(R.id.btn_get_validate_code);
		idleUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
		// Idling 91 seconds runs past any 90-second countdown, after which the button shows its
		// label again and accepts clicks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
		Button getCode = (Button) screen.findViewById(R.id.btn_get_validate_code);
		assertEquals("获取验证码", getCode.getText().toString());
		assertTrue(getCode.isClickable());
		assertEquals("123456", server.find("managers", "1").get("password").getAsString());
	}
}
