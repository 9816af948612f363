/*
 * Fills the change-password form of ChangePwdActivity as manager 1 and checks the toast each input
 * gives and the password the server ends up storing.
 */
package xyz.belnenix.cloudpos.pub.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudpos.posmanager.activitys.ChangePwdActivity;
import xyz.belnenix.cloudposlib.IdRes;
import xyz.belnenix.testing.ServerTest;

public class ChangePasswordFragmentTest extends ServerTest {
	private ChangePwdActivity activity;

	@Before
	public void openChangePassword() {
		loginAs("1");
		activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
	}

	/**
	 * Sets the three fields and clicks apply; the local checks show their toast at once, so only
	 * input that reaches the server needs idleUntil.
	 */
	private void apply(String old, String fresh, String repeat) {
		((EditText) activity.findViewById(IdRes.password_et)).setText(old);
		((EditText) activity.findViewById(IdRes.new_password_et)).setText(fresh);
		((EditText) activity.findViewById(IdRes.re_new_password_et)).setText(repeat);
		activity.findViewById(IdRes.btn_apply).performClick();
	}

	private String password() {
		return server.find("managers", "1").get("password").getAsString();
	}

	@Test
	public void theRightOldPasswordChangesItForTheNextLogin() {
		// 123456 is manager 1's password in the server data, as the last check of the other test
		// confirms.
		apply("123456", "abc789", "abc789");
		idleUntil(() -> activity.isFinishing());
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("abc789", password());
	}

	@Test
	public void eachCheckShowsItsMessageAndAWrongOldPasswordIsRefused() {
		// Each row is old, new, repeat and the expected toast; the last row fails because the new
		// password equals the typed old one, a check made before any request.
		String[][] cases = {
				{"", "abc789", "abc789", "密码不能为空"},
				{"123456", "", "", "新密码不能为空"},
				{"123456", "abcdef", "abcdef", "请设置6位数字与字母组合"},
				{"123456", "abc789", "abc788", "两次新密码不一致"},
				{"abc789", "abc789", "abc789", "新密码与原密码一致"}};
		for (String[] c : cases) {
			apply(c[0], c[1], c[2]);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		// Passes every local check, so only the server can refuse it; the screen stays open and
		// the stored password is unchanged.
		apply("654321", "abc789", "abc789");
		idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
		assertTrue("123456".equals(password()));
	}
}
