/*
 * Drives the branch manager screens end to end under Robolectric against the tables ServerTest
 * exposes. Each test reaches a branch's managers from the branch list, then follows one flow:
 * adding, checking the form, editing and viewing, deleting, or browsing a manager's merchants.
 * Screens are chained by building each next activity from the intent the previous one started.
 * Results are handed back with receiveResult so the list reloads. Replies are awaited with
 * idleUntil on the activity's lists or the latest toast. Server records are read back afterwards
 * to confirm a change reached them.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.belnenix.cloudpos.posmanager.activitys.BranchSetupActivityTest.item;
import static xyz.belnenix.cloudpos.posmanager.activitys.BranchSetupActivityTest.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.testing.ServerTest;

public class BranchManagerActivityTest extends ServerTest {

	@Before
	public void login() {
		// Every test runs as member 1; the rights a later test lowers are stored on that manager
		// record.
		loginAs("1");
	}

	/** The managers of 西湖支行, opened from its row as the branch list does. */
	private BranchManagerActivity openManagers() {
		// The first branch is at list position 1, because position 0 holds the header.
		BranchSetupActivity top = BranchSetupActivityTest.openTop(3);
		item(top.listView, 1).findViewById(R.id.tv_xg).performClick();
		BranchManagerActivity a = Robolectric.buildActivity(BranchManagerActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
		// The branch has two managers, so a count of two means the first page has arrived and rows
		// can be built.
		idleUntil(() -> a.managers.size() == 2);
		return a;
	}

	/**
	 * Builds a fresh row from the adapter instead of reading the ListView's children, so rows can
	 * be checked without waiting for layout.
	 */
	private static View row(BranchManagerActivity a, int position) {
		return a.adapter.getView(position, null, a.listView);
	}

	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	@Test
	public void listsTheManagersOfABranchReadOnlyWithoutTheRight() {
		BranchManagerActivity a = openManagers();
		assertEquals("李娜", text(row(a, 0), R.id.tv_name));
		assertEquals("支行行长", text(row(a, 0), R.id.tv_position));
		assertEquals("王磊", text(row(a, 1), R.id.tv_name));
		assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.tv_del).getVisibility());

		// Lowering adduserpower only affects screens opened afterwards. A second managers screen
		// therefore shows the read-only state: the add button is hidden and rows keep only the
		// view action.
		server.find("managers", "1").addProperty("adduserpower", 2);
		BranchManagerActivity b = openManagers();
		assertEquals(View.INVISIBLE, b.findViewById(R.id.right_button).getVisibility());
		assertEquals(View.GONE, row(b, 0).findViewById(R.id.tv_change).getVisibility());
		assertEquals(View.GONE, row(b, 0).findViewById(R.id.tv_del).getVisibility());
		assertEquals("查看\t\t\t", text(row(b, 0), R.id.tv_query));
	}

	@Test
	public void addsAManagerWhoCanThenLogIn() {
		BranchManagerActivity a = openManagers();
		// The intent is kept so that the form's result can later be delivered under that same
		// request.
		a.findViewById(R.id.right_button).performClick();
		Intent add = shadowOf(a).getNextStartedActivity();
		AddManagerActivity m = Robolectric.buildActivity(AddManagerActivity.class, add).setup().get();
		assertEquals("添加经理", text(m.getWindow().getDecorView(), android.R.id.title));
		assertEquals("西湖支行", text(m.getWindow().getDecorView(), R.id.tv_name));
		type(m, R.id.et_name, "周杰");
		type(m, R.id.et_phone, "13900000009");
		type(m, R.id.et_one_pws, "abc123");
		type(m, R.id.et_two_pws, "abc123");
		type(m, R.id.et_zhiwu, "客户经理");
		type(m, R.id.et_email, "zhoujie@hzbank.example.cn");

		// The address field opens the province picker. Choosing the province at position 2 and its
		// first city, then confirming, returns a result that the form shows as combined province
		// and city text.
		m.findViewById(R.id.et_detil).performClick();
		Intent pick = shadowOf(m).getNextStartedActivity();
		ProvinceActivity p = Robolectric.buildActivity(ProvinceActivity.class, pick).setup().get();
		idleUntil(() -> p.provinces.size() == 4);
		p.provinceList.performItemClick(null, 2, 2);
		p.cityList.performItemClick(null, 0, 0);
		p.findViewById(R.id.right_button).performClick();
		// Activities built separately are not linked for results, so the picker's result code and
		// intent are passed to the form by hand.
		shadowOf(m).receiveResult(pick, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
		assertEquals("浙江省杭州市", m.addressEdit.getText().toString());

		// The form scrolls, so its submit button can be brought fully into the window.
		View submit = m.findViewById(R.id.bt_end);
		// The scrolling parent is asked to bring the whole button into view. The check then
		// requires its visible rectangle to be as tall as the button, so a cut-off button fails.
		submit.requestRectangleOnScreen(new Rect(0, 0, submit.getWidth(), submit.getHeight()), true);
		Rect shown = new Rect();
		assertTrue(submit.getGlobalVisibleRect(shown) && shown.height() == submit.getHeight());
		submit.performClick();
		idleUntil(m::isFinishing);
		assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
		// Delivering the form's result makes the list reload, which shows up as a third row
		// holding the new manager.
		shadowOf(a).receiveResult(add, shadowOf(m).getResultCode(), null);
		idleUntil(() -> a.managers.size() == 3);
		assertEquals("周杰", text(row(a, 2), R.id.tv_name));

		Map<String, String> login = new HashMap<>();
		login.put("user_login_name", "13900000009");
		login.put("user_pass", "abc123");
		login.put("user_type", "4");
		// A one-element array lets the anonymous callback pass its reply out. Logging in with the
		// new phone and password as user type 4 proves the created record is usable.
		String[] reply = new String[1];
		new PosRequest() {
			@Override
			public void onFinish(String result) {
				reply[0] = result;
			}
		}.post("Members", "Login", login);
		idleUntil(() -> reply[0] != null);
		// A reply containing Code 0000 counts as success; otherwise the whole reply becomes the
		// failure message.
		assertTrue(reply[0], reply[0].contains("\"Code\":\"0000\""));
	}

	@Test
	public void theFormChecksEachFieldInTurnAndShowsTheServersRefusal() {
		// The form is built straight from an intent carrying a branch name and id, without going
		// through the list.
		AddManagerActivity m = Robolectric.buildActivity(AddManagerActivity.class, new Intent().putExtra("name", "西湖支行").putExtra("id", "102")).setup().get();
		// The three arrays run in step: at step i the value is typed into field i, submit is
		// pressed, and the toast must name the next failing check. An id of 0 types nothing, so
		// step 0 submits an empty form. Example: step 2 types a seven-digit phone and expects the
		// wrong-phone message. Step 3 types a full number, so the empty password is reported next.
		int[] fields = {0, R.id.et_name, R.id.et_phone, R.id.et_phone, R.id.et_one_pws, R.id.et_one_pws, R.id.et_two_pws, R.id.et_two_pws, R.id.et_zhiwu, R.id.et_email, R.id.et_email};
		String[] values = {"", "周杰", "1380000", "13800000003", "123456", "abc123", "abc124", "abc123", "客户经理", "zhoujie", "zhoujie@hzbank.example.cn"};
		String[] toasts = {"经理名称不能为空！", "手机号不能为空！", "请输入正确的手机号！！", "密码不能为空！", "请设置6位数字与字母组合", "再次密码不能为空！",
				"两次密码不一致！", "职务不能为空！", "邮箱不能为空！", "邮箱格式不正确！", "地址不能为空！"};
		for (int i = 0; i < fields.length; i++) {
			if (fields[i] != 0) {
				type(m, fields[i], values[i]);
			}
			m.findViewById(R.id.bt_end).performClick();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		// With every field valid, the server refuses a phone that is already registered; the toast
		// shows the refusal and the form stays open.
		type(m, R.id.et_detil, "浙江省杭州市");
		m.findViewById(R.id.bt_end).performClick();
		idleUntil(() -> "该手机号已注册！".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(m.isFinishing());
	}

	@Test
	public void editsAManagerAndShowsOne() {
		BranchManagerActivity a = openManagers();
		// The change action opens the same form in edit mode. It loads the manager, uses the edit
		// title, locks the phone field and hides the password field.
		row(a, 0).findViewById(R.id.tv_change).performClick();
		Intent edit = shadowOf(a).getNextStartedActivity();
		AddManagerActivity m = Robolectric.buildActivity(AddManagerActivity.class, edit).setup().get();
		idleUntil(() -> "李娜".equals(m.nameEdit.getText().toString()));
		assertEquals("修改资料", text(m.getWindow().getDecorView(), android.R.id.title));
		assertEquals("13800000002", m.phoneEdit.getText().toString());
		assertFalse(m.phoneEdit.isEnabled());
		assertEquals(View.GONE, m.findViewById(R.id.et_one_pws).getVisibility());
		type(m, R.id.et_zhiwu, "行长助理");
		m.findViewById(R.id.bt_end).performClick();
		idleUntil(m::isFinishing);
		assertEquals("修改成功! ", ShadowToast.getTextOfLatestToast());
		// Only the position was changed, and server record 2 must now carry it.
		assertEquals("行长助理", server.find("managers", "2").get("position").getAsString());
		shadowOf(a).receiveResult(edit, shadowOf(m).getResultCode(), null);
		idleUntil(() -> "行长助理".equals(a.managers.get(0).getPosition()));

		// The view action opens a separate read-only screen showing the same record, including
		// branch name, address and the updated position.
		row(a, 0).findViewById(R.id.tv_query).performClick();
		SeeManagerActivity s = Robolectric.buildActivity(SeeManagerActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		View screen = s.getWindow().getDecorView();
		idleUntil(() -> "李娜".equals(text(screen, R.id.et_name)));
		assertEquals("西湖支行", text(screen, R.id.tv_name));
		assertEquals("13800000002", text(screen, R.id.et_phone));
		assertEquals("行长助理", text(screen, R.id.et_zhiwu));
		assertEquals("lina@hzbank.example.cn", text(screen, R.id.et_email));
		assertEquals("浙江省杭州市", text(screen, R.id.et_detil));
	}

	@Test
	public void deletesAManagerAfterConfirming() {
		BranchManagerActivity a = openManagers();
		row(a, 1).findViewById(R.id.tv_del).performClick();
		// Deleting asks first: the latest dialog holds the question, and only its positive button
		// sends the request.
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("确认要删除该经理账号么 ?", text(confirm.getWindow().getDecorView(), R.id.content_tv));
		confirm.findViewById(R.id.positiveButton).performClick();
		// The toast and a list of one are awaited together because the delete reply and the reload
		// arrive separately.
		idleUntil(() -> "删除成功! ".equals(ShadowToast.getTextOfLatestToast()) && a.managers.size() == 1);
		assertEquals("李娜", text(row(a, 0), R.id.tv_name));
		assertNull(server.find("managers", "3"));
	}

	@Test
	public void showsAManagersMerchantsAndSearchesThem() {
		// Twenty copies of merchant 105, with ids 200 to 219, make the list need a second page.
		for (int i = 0; i < 20; i++) {
			JsonObject copy = server.find("merchants", "105").deepCopy();
			copy.addProperty("id", String.valueOf(200 + i));
			server.table("merchants").add(copy);
		}
		BranchManagerActivity a = openManagers();
		row(a, 0).findViewById(R.id.tv_claim_customer).performClick();
		LowerMerchantActivity l = Robolectric.buildActivity(LowerMerchantActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		// The first page holds 20 merchants; scrolling to the end loads the remaining two.
		idleUntil(() -> l.merchants.size() == 20);
		assertEquals("李娜", text(l.getWindow().getDecorView(), R.id.tv_name));
		assertEquals("四季青潮流服饰", text(l.adapter.getView(0, null, l.listView), R.id.tv_shopname));
		ScreenTest.scrollToEnd(l.listView);
		idleUntil(() -> l.merchants.size() == 22);
		// A search sent through the IME action replaces the list with the first 20 matches, and a
		// further scroll adds the last match at index 20.
		l.searchEdit.setText("黄龙");
		l.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idleUntil(() -> l.merchants.size() == 20);
		ScreenTest.scrollToEnd(l.listView);
		idleUntil(() -> l.merchants.size() == 21);
		assertEquals("黄龙鲜果坊", l.merchants.get(20).getShopname());
	}
}
