/*
 * Exercises the service application flow reached from the index menu. ServiceCallsActivity holds
 * three tab fragments, the pending tab, the spz tab and the decided tab; each one is paged,
 * searchable and badged with an unread count. A row opens ServiceDetailsActivity for a result: its
 * approve or reject buttons change the server's services table, and the returned result makes the
 * list reload. Approving an mpos application first goes through MposAcceptActivity, which checks
 * every terminal row before the server adds the terminals. The helpers chain tab, row click,
 * started intent and started detail, and each one waits for the asynchronous server load before
 * returning.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudpos.posmanager.R;

public class ServicesTest extends ScreenTest {

	private static ListView list(Fragment tab) {
		// A tab fragment's view is null until the fragment has been created, which is why callers
		// wait on getView before calling this.
		return tab.getView().findViewById(android.R.id.list);
	}

	private static int resId(android.graphics.drawable.Drawable d) {
		// Robolectric records which resource a drawable was created from, so icons are compared by
		// resource id rather than by pixels.
		return shadowOf(d).getCreatedFromResId();
	}

	private ServiceCallsActivity openServices(IndexActivity index) {
		index.findViewById(R.id.index_menu_6).performClick();
		ServiceCallsActivity calls = startNext(index, ServiceCallsActivity.class);
		// The fixture has three pending rows, so a count of 3 means the first page has arrived in
		// the pending tab.
		idleUntil(() -> calls.hasSalesedList.getView() != null && list(calls.hasSalesedList).getCount() == 3);
		return calls;
	}

	/** Clicks a row of the tab and starts the detail screen it asks for. */
	private IntentForResult open(ServiceCallsActivity calls, Fragment tab, int position) {
		ListView rows = list(tab);
		// The freshly built row is passed as the clicked view. The row click starts the detail for
		// a result, and the returned request carries both the intent and its request code.
		rows.performItemClick(row(rows, position), position, position);
		return shadowOf(calls).getNextStartedActivityForResult();
	}

	private ServiceDetailsActivity details(IntentForResult request) {
		ServiceDetailsActivity detail = start(ServiceDetailsActivity.class, request.intent);
		// The apply-time field is filled only once the detail's server load has been applied.
		idleUntil(() -> !detail.applyTimeText.getText().toString().isEmpty());
		return detail;
	}

	private static String status(JsonObject service) {
		return service.get("tradestatus").getAsString();
	}

	@Test
	public void threeTabsListTheirApplicationsWithSearchPagingAndBadge() {
		loginAs("1");
		// Adds 20 copies of service 202, with ids 300 to 319, an older ctime and no isread field.
		// Together with the three fixture rows, the pending tab then holds 23 rows, more than one
		// page of 20.
		for (int i = 0; i < 20; i++) {
			JsonObject copy = server.find("services", "202").deepCopy();
			copy.addProperty("id", String.valueOf(300 + i));
			copy.addProperty("ctime", "2026-01-01 08:00");
			copy.remove("isread");
			server.table("services").add(copy);
		}
		IndexActivity index = start(IndexActivity.class, null);
		index.findViewById(R.id.index_menu_6).performClick();
		ServiceCallsActivity calls = startNext(index, ServiceCallsActivity.class);
		// The first page stops at 20 rows. The badge is waited on separately, since it can become
		// visible after the rows.
		idleUntil(() -> calls.hasSalesedList.getView() != null && list(calls.hasSalesedList).getCount() == 20
				&& badge(calls.hasSalesedBtn).getVisibility() == View.VISIBLE);
		assertEquals("服务列表", text(calls.getWindow().getDecorView(), android.R.id.title));
		assertEquals("2", badge(calls.hasSalesedBtn).getText().toString());
		ListView pending = list(calls.hasSalesedList);
		View first = row(pending, 0);
		assertEquals("2026-11-22", text(first, R.id.tv_time));
		assertEquals("黄龙鲜果坊", text(first, R.id.tv_name));
		assertEquals("mpos支付额度调整", text(first, R.id.tv_shenqing));
		// Row 0 is unread and gets the unread dot, while row 2 is already read and gets the plain
		// dot.
		assertEquals(R.drawable.service_lift_dian_unread, resId(first.findViewById(R.id.item_service_img).getBackground()));
		assertEquals(R.drawable.im_service_item, resId(((ImageView) first.findViewById(R.id.iv_yin)).getDrawable()));
		assertEquals(R.drawable.service_lift_dian, resId(row(pending, 2).findViewById(R.id.item_service_img).getBackground()));
		// Reaching the end of the list loads page two, which adds the 3 remaining rows: 20 + 3 =
		// 23.
		scrollToEnd(pending);
		idleUntil(() -> pending.getCount() == 23);

		// After 206 is removed, the refresh goes back to page one. The count falls back to 20 and
		// a different row is on top, which shows the list was replaced, not appended to.
		server.table("services").remove(server.find("services", "206"));
		pullToRefresh(calls.hasSalesedList.getView().findViewById(R.id.refresh));
		idleUntil(() -> pending.getCount() == 20 && "武林广场数码城旗舰店".equals(text(row(pending, 0), R.id.tv_name)));
		assertEquals("mpos远程申请", text(row(pending, 0), R.id.tv_shenqing));

		EditText search = calls.findViewById(R.id.txtTitle);
		search.setText("王芳");
		// On the pending tab, the search is started by the keyboard's search action on the title
		// field, and it narrows the list to one applicant's row.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idleUntil(() -> pending.getCount() == 1);

		calls.findViewById(R.id.bt_spz).performClick();
		// Tapping a tab button selects it and loads that tab's own list, with its own status icon.
		assertTrue(calls.spzBtn.isSelected());
		idleUntil(() -> list(calls.spzList).getCount() == 1);
		assertEquals("mpos故障报修", text(row(list(calls.spzList), 0), R.id.tv_shenqing));
		assertEquals(R.drawable.im_service_item_shenpizhong, resId(((ImageView) row(list(calls.spzList), 0).findViewById(R.id.iv_yin)).getDrawable()));

		calls.findViewById(R.id.will_sales_btn).performClick();
		idleUntil(() -> calls.willSalesList.getView() != null && list(calls.willSalesList).getCount() == 2);
		ListView decided = list(calls.willSalesList);
		assertEquals("云pos商城申请", text(row(decided, 1), R.id.tv_shenqing));
		assertEquals(R.drawable.im_service_item_jujue, resId(((ImageView) row(decided, 0).findViewById(R.id.iv_yin)).getDrawable()));
		assertEquals(R.drawable.im_service_item_tongguo, resId(((ImageView) row(decided, 1).findViewById(R.id.iv_yin)).getDrawable()));
		// On the decided tab, the same search field is submitted by tapping shareIV rather than by
		// a keyboard action.
		search.setText("咖啡");
		calls.findViewById(R.id.shareIV).performClick();
		idleUntil(() -> decided.getCount() == 1);
		assertEquals("西溪印象城半岛咖啡", text(row(decided, 0), R.id.tv_name));
	}

	@Test
	public void openingAnApplicationShowsItAndMarksItRead() {
		loginAs("1");
		IndexActivity index = start(IndexActivity.class, null);
		ServiceCallsActivity calls = openServices(index);
		// The index menu also badges the unread count. Its parent is checked first because the
		// badge is attached only after the count arrives.
		idleUntil(() -> index.menuServiceCalls.getParent() != null && "2".equals(badge(index.menuServiceCalls).getText().toString()));
		ServiceDetailsActivity detail = details(open(calls, calls.hasSalesedList, 1));
		assertEquals("申请详情", text(detail.getWindow().getDecorView(), android.R.id.title));
		assertEquals("2026-11-21 10:05", detail.applyTimeText.getText().toString());
		assertEquals("王芳", detail.applicantText.getText().toString());
		assertEquals("武林广场数码城旗舰店", detail.shopNameText.getText().toString());
		assertEquals("13957100010", detail.phoneText.getText().toString());
		assertEquals("未审批", detail.statusText.getText().toString());
		assertEquals("mpos远程申请", detail.typeText.getText().toString());
		assertEquals("\r\n申请数量：2台\r\n收货地址：杭州市拱墅区武林广场21号\r\n联系人：王芳", detail.detailText.getText().toString());
		// Opening the detail marks service 201 read on the server. Both badges then drop from 2 to
		// 1, and row 1's dot switches to the read one.
		assertEquals("1", server.find("services", "201").get("isread").getAsString());
		idleUntil(() -> "1".equals(badge(calls.hasSalesedBtn).getText().toString()) && "1".equals(badge(index.menuServiceCalls).getText().toString()));
		assertEquals(R.drawable.service_lift_dian, resId(row(list(calls.hasSalesedList), 1).findViewById(R.id.item_service_img).getBackground()));
	}

	@Test
	public void rejectAndApproveCloseTheDetailAndReloadTheList() {
		loginAs("1");
		ServiceCallsActivity calls = openServices(start(IndexActivity.class, null));
		// Row 2 is service 202, and rejecting it sets its tradestatus to "3".
		IntentForResult request = open(calls, calls.hasSalesedList, 2);
		ServiceDetailsActivity detail = details(request);
		detail.findViewById(R.id.bt_notthrough).performClick();
		idleUntil(() -> "已拒绝该申请".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing());
		assertEquals("3", status(server.find("services", "202")));
		// The detail's result code is fed back by hand. The list reloads and only 2 pending rows
		// remain.
		shadowOf(calls).receiveResult(request.intent, shadowOf(detail).getResultCode(), null);
		ListView pending = list(calls.hasSalesedList);
		idleUntil(() -> pending.getCount() == 2);

		// After the reload, row 0 is service 206. Approving it sets status "2" and leaves a single
		// pending row.
		request = open(calls, calls.hasSalesedList, 0);
		ServiceDetailsActivity second = details(request);
		assertEquals("mpos支付额度调整", second.typeText.getText().toString());
		second.findViewById(R.id.bt_tongguo).performClick();
		idleUntil(() -> "审批通过".equals(ShadowToast.getTextOfLatestToast()) && second.isFinishing());
		assertEquals("2", status(server.find("services", "206")));
		shadowOf(calls).receiveResult(request.intent, shadowOf(second).getResultCode(), null);
		idleUntil(() -> pending.getCount() == 1);
	}

	private void fill(ListView rows, int position, String number, String name) {
		View row = row(rows, position);
		((TextView) row.findViewById(R.id.et_code_num)).setText(number);
		((TextView) row.findViewById(R.id.et_code_name)).setText(name);
	}

	/**
	 * The toast comes either from the screen's own row checks or from the server's answer, so the
	 * wait covers both.
	 */
	private void accept(MposAcceptActivity accept, String expectedToast) {
		accept.findViewById(R.id.bt_end).performClick();
		idleUntil(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void approvingAnMposApplicationAcceptsItsTerminals() {
		loginAs("1");
		ServiceCallsActivity calls = openServices(start(IndexActivity.class, null));
		ServiceDetailsActivity detail = details(open(calls, calls.hasSalesedList, 1));
		// Approving this mpos application (service 201) does not decide it at once. It starts
		// MposAcceptActivity for a result instead.
		detail.findViewById(R.id.bt_tongguo).performClick();
		IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
		MposAcceptActivity accept = start(MposAcceptActivity.class, request.intent);
		ListView rows = accept.findViewById(R.id.list_mpos_accept);
		// The adapter holds one row more than the two terminals the application asks for.
		assertEquals(2, rows.getAdapter().getCount() - 1);
		assertEquals("2、", text(row(rows, 1), R.id.tv_figure));
		// With every row empty, the name check fails first. Once names are filled, the missing
		// number in row 2 fails next, so nothing is sent until every row passes.
		accept(accept, "MPOS名称不能为空!");
		fill(rows, 0, "MP8800103", "前台收银三号");
		fill(rows, 1, "", "前台收银四号");
		accept(accept, "MPOS编号不能为空!");
		fill(rows, 1, "MP8800104", "前台收银四号");
		accept(accept, "受理成功");
		assertTrue(accept.isFinishing());
		// The fixture starts with 4 mpos rows. Success adds two, making 6, and the last one is row
		// 2's terminal under the application's shop, 101.
		assertEquals(6, server.table("mpos").size());
		assertEquals("101", server.table("mpos").get(5).getAsJsonObject().get("shopid").getAsString());
		assertEquals("MP8800104", server.table("mpos").get(5).getAsJsonObject().get("number").getAsString());
		assertEquals("2", status(server.find("services", "201")));
		// When the accept screen's OK result comes back, the detail finishes itself with
		// RESULT_OK, which passes the approval on to the list.
		shadowOf(detail).receiveResult(request.intent, shadowOf(accept).getResultCode(), null);
		assertTrue(detail.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
	}

	@Test
	public void decidedApplicationsAreReadOnlyAndRefusalsAreShown() {
		loginAs("1");
		ServiceCallsActivity calls = openServices(start(IndexActivity.class, null));
		calls.findViewById(R.id.will_sales_btn).performClick();
		idleUntil(() -> calls.willSalesList.getView() != null && list(calls.willSalesList).getCount() == 2);
		ServiceDetailsActivity decided = details(open(calls, calls.willSalesList, 0));
		// Row 0 of the decided tab is a refusal. A decided application's detail hides both
		// decision buttons.
		assertEquals("拒绝", decided.statusText.getText().toString());
		assertEquals(View.GONE, decided.findViewById(R.id.bt_tongguo).getVisibility());
		assertEquals(View.GONE, decided.findViewById(R.id.bt_notthrough).getVisibility());

		// Decided elsewhere meanwhile: the server refuses, the screen closes without a reload.
		ServiceDetailsActivity stale = details(open(calls, calls.hasSalesedList, 2));
		// Marking 202 as decided on the server just before the click makes the server refuse it.
		// The detail then finishes with RESULT_CANCELED, so the list is not reloaded.
		server.find("services", "202").addProperty("tradestatus", "2");
		stale.findViewById(R.id.bt_notthrough).performClick();
		idleUntil(() -> "该申请已处理".equals(ShadowToast.getTextOfLatestToast()) && stale.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(stale).getResultCode());

		// A terminal number already in use: the server refuses and the accept screen stays.
		ServiceDetailsActivity mpos = details(open(calls, calls.hasSalesedList, 1));
		mpos.findViewById(R.id.bt_tongguo).performClick();
		MposAcceptActivity accept = start(MposAcceptActivity.class, shadowOf(mpos).getNextStartedActivityForResult().intent);
		ListView rows = accept.findViewById(R.id.list_mpos_accept);
		// MP8800101 is already in the fixture's mpos table. The server refuses the whole
		// acceptance, the screen stays open and service 201 keeps status "1".
		fill(rows, 0, "MP8800101", "一号");
		fill(rows, 1, "MP8800109", "二号");
		accept(accept, "受理失败");
		assertFalse(accept.isFinishing());
		assertEquals("1", status(server.find("services", "201")));
	}
}
