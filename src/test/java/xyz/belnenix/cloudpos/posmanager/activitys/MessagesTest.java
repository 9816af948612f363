/*
 * Robolectric tests for messages: the inbox opened from the index screen, a message's details,
 * publishing one with a target and picture, the publisher's history with its unread readers, and
 * the statistics screen. Fixtures are grown by copying info 303 under new ids and creation times
 * relative to the current clock, so the list's time labels can be checked: hour for today,
 * yesterday, and a full date for old ones. Each click is followed by startNext to open the screen
 * it launched, and idleUntil waits for the fake server's replies before asserting.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.views.LoadingDialog;

public class MessagesTest extends ScreenTest {
	private static final long DAY = 86400000L;

	/**
	 * Returns the stored ctime so callers can derive the expected label. For ago = 60000 it is one
	 * minute back, and the row shows substring(11), the "HH:mm" part.
	 */
	private String addInfo(String id, long ago) {
		JsonObject info = server.find("infos", "303").deepCopy();
		info.addProperty("id", id);
		info.addProperty("title", "消息" + id);
		info.addProperty("ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() - ago)));
		server.table("infos").add(info);
		return info.get("ctime").getAsString();
	}

	private MsgListActivity openMessages(IndexActivity index) {
		index.findViewById(R.id.left_button).performClick();
		return startNext(index, MsgListActivity.class);
	}

	@Test
	public void messageListShowsRowsTimesDotsBadgeAndPages() {
		loginAs("1");
		// The 19 added messages plus the fixture's own fill exactly one page of 20, all unread, so
		// the badge shows 20.
		String today = addInfo("401", 60000);
		addInfo("402", DAY);
		// Dated 400 days back, 403 sorts after the sixteen 300-day copies and lands on the second
		// page as row 20, shown as its "yyyy-MM-dd" date.
		String old = addInfo("403", 400 * DAY);
		for (int i = 0; i < 16; i++) {
			// The ids come out as 410 to 419 and 4110 to 4115, all distinct.
			addInfo("41" + i, 300 * DAY);
		}
		MsgListActivity list = openMessages(start(IndexActivity.class, null));
		ListView rows = list.findViewById(R.id.list);
		idleUntil(() -> rows.getCount() == 20 && badge(list.titleView).getVisibility() == View.VISIBLE);
		assertEquals("消息通知", list.titleView.getText().toString());
		assertEquals("20", badge(list.titleView).getText().toString());
		View first = row(rows, 0);
		assertEquals("消息401", text(first, R.id.title_tv));
		assertEquals(today.substring(11), text(first, R.id.time_tv));
		assertEquals("(来自所属西湖支行的李娜)", text(first, R.id.content_tv));
		assertEquals(View.VISIBLE, badge(first.findViewById(R.id.img_msg)).getVisibility());
		assertEquals("昨天", text(row(rows, 1), R.id.time_tv));
		View read = row(rows, 3);
		assertEquals("四季青潮流服饰MPOS故障已处理", text(read, R.id.title_tv));
		assertEquals(View.GONE, badge(read.findViewById(R.id.img_msg)).getVisibility());

		scrollToEnd(rows);
		idleUntil(() -> rows.getCount() == 21);
		assertEquals(old.substring(0, 10), text(row(rows, 20), R.id.time_tv));

		// A message created now must come first after the refresh, and the refresh reloads only
		// the first page, so the count drops back to 20.
		addInfo("404", 0);
		pullToRefresh(list.findViewById(R.id.refresh));
		idleUntil(() -> "消息404".equals(text(row(rows, 0), R.id.title_tv)));
		assertEquals(20, rows.getCount());
	}

	@Test
	public void openingAMessageShowsItAndMarksItReadEverywhere() {
		loginAs("1");
		IndexActivity index = start(IndexActivity.class, null);
		// The index badge must be showing before the list opens, so its hiding later can be
		// observed.
		idleUntil(() -> index.leftButton.getParent() instanceof ViewGroup && badge(index.leftButton).getVisibility() == View.VISIBLE);
		MsgListActivity list = openMessages(index);
		ListView rows = list.findViewById(R.id.list);
		idleUntil(() -> rows.getCount() == 2 && badge(list.titleView).getVisibility() == View.VISIBLE);

		rows.performItemClick(row(rows, 0), 0, 0);
		MsgDetailActivity detail = startNext(list, MsgDetailActivity.class);
		idleUntil(() -> "西湖片区商户走访总结".equals(detail.titleText.getText().toString()));
		assertEquals("2026-11-20 18:10", detail.timeText.getText().toString());
		assertEquals("本周走访西湖片区商户12家，其中3家有意向申请MPOS。", detail.contentText.getText().toString());
		// Opening the message must set isread to "1" on the server for this reader.
		assertEquals("1", server.find("infos", "303").getAsJsonArray("readers").get(0).getAsJsonObject().get("isread").getAsString());
		// Both the list title badge and the index button badge must hide, so opening one message
		// updates every screen.
		idleUntil(() -> badge(list.titleView).getVisibility() == View.GONE && badge(index.leftButton).getVisibility() == View.GONE);
		assertEquals(View.GONE, badge(row(rows, 0).findViewById(R.id.img_msg)).getVisibility());

		// From a push: the id comes as "receive"; this one has a picture.
		MsgDetailActivity pushed = start(MsgDetailActivity.class, new Intent().putExtra("receive", "304"));
		idleUntil(() -> pushed.imageView.getDrawable() != null);
		// A height above zero shows the picture was decoded and laid out, not just set.
		assertTrue(pushed.imageView.getHeight() > 0);
		assertEquals("四季青潮流服饰MPOS故障已处理", pushed.titleText.getText().toString());
	}

	private void submit(InfoDiffusionActivity activity, String expectedToast) {
		activity.findViewById(R.id.submit_btn).performClick();
		idleUntil(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void publishingSendsTitleTextTargetAndPictureThenCloses() throws Exception {
		loginAs("1");
		InfoDiffusionActivity activity = start(InfoDiffusionActivity.class, null);
		activity.findViewById(R.id.merchandise_add_pic).performClick();
		// Item 1 of the picture dialog must start an ACTION_PICK for a result.
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri uri = Uri.parse("content://media/external/images/1");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A real 8x8 PNG is served for the picked URI, so the screen decodes an actual image.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		assertNotNull(((ImageView) activity.findViewById(R.id.merchandise_add_pic)).getDrawable());

		CheckBox lower = activity.findViewById(R.id.directional_gift_cb), all = activity.findViewById(R.id.all_consumers_cb);
		lower.setChecked(true);
		all.setChecked(true);
		// Ticking "all" unticks "lower": the target boxes exclude each other.
		assertFalse(lower.isChecked());
		((TextView) activity.findViewById(R.id.edt_trouble_title)).setText("年终盘点");
		((TextView) activity.findViewById(R.id.edt_contact_name)).setText("请于月底前完成盘点");
		activity.findViewById(R.id.submit_btn).performClick();
		// The loading dialog must show while uploading and close once the success toast appears.
		LoadingDialog upload = (LoadingDialog) ShadowDialog.getLatestDialog();
		assertTrue(upload.isShowing());
		idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(upload.isShowing());
		JsonObject info = server.find("infos", "305");
		assertEquals("年终盘点", info.get("title").getAsString());
		// The ticked box names the readers: manager 1's six lower managers.
		assertEquals("全部下级经理", all.getText().toString());
		assertEquals("2", info.get("type").getAsString());
		assertEquals(6, info.getAsJsonArray("readers").size());
		// The stored picture must be the PNG encoded by the screen.
		assertTrue(info.get("pic").getAsString().startsWith("iVBORw0KGgo"));
		// The screen finishes only after a delay, so the looper is advanced by one second first.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void publishingChecksTargetTitleAndTextAndShowsTheServerRefusal() {
		loginAs("1");
		InfoDiffusionActivity activity = start(InfoDiffusionActivity.class, null);
		// Checks run in this order: target, title, text, then the server; each submit fixes only
		// the field that failed before.
		submit(activity, "请选择要发送的对象！");
		((CheckBox) activity.findViewById(R.id.all_followers_cb)).setChecked(true);
		submit(activity, "请输入标题！");
		((TextView) activity.findViewById(R.id.edt_trouble_title)).setText("标题");
		submit(activity, "请输入内容！");
		((TextView) activity.findViewById(R.id.edt_contact_name)).setText("内容");
		// Manager 1 has no upper manager: the server refuses (9993) and the button works again.
		submit(activity, "没有可发送的上级经理");
		// After a refusal the button is enabled again and the screen stays open for another try.
		assertTrue(activity.submitButton.isEnabled());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void publishedHistoryShowsCountsDetailAndWhoHasNotRead() {
		loginAs("1");
		InfoDiffusionActivity diffusion = start(InfoDiffusionActivity.class, null);
		diffusion.findViewById(R.id.right_button).performClick();
		ManageInfoActivity history = startNext(diffusion, ManageInfoActivity.class);
		ListView rows = history.findViewById(R.id.list1);
		idleUntil(() -> rows.getCount() == 2);
		assertEquals("信息列表", text(history.getWindow().getDecorView(), android.R.id.title));
		View first = row(rows, 0);
		assertEquals("十二月MPOS装机任务安排", text(first, R.id.tv_title));
		assertEquals("2026-11-25 17:00", text(first, R.id.tv_time));
		// Each row counts published, read and unread readers of that message.
		assertEquals("(共发布1条，0条已读，1未读)", text(first, R.id.tv_context));
		assertEquals("(共发布1条，1条已读，0未读)", text(row(rows, 1), R.id.tv_context));

		rows.performItemClick(first, 0, 0);
		InfoDetilsActivity detail = startNext(history, InfoDetilsActivity.class);
		idleUntil(() -> "十二月MPOS装机任务安排".equals(detail.titleText.getText().toString()));
		assertEquals("发送给全部下级经理", detail.extraText.getText().toString());
		assertEquals("十二月每位经理新增MPOS装机不少于5台，请提前与商户沟通。", detail.contentText.getText().toString());

		detail.findViewById(R.id.right_button).performClick();
		NotInfoActivity unread = startNext(detail, NotInfoActivity.class);
		ListView people = unread.findViewById(R.id.list1);
		idleUntil(() -> people.getCount() == 1);
		View person = row(people, 0);
		assertEquals("李娜", text(person, R.id.tv_name));
		assertEquals("13800000002", text(person, R.id.tv_meager));
		assertEquals("西湖支行", text(person, R.id.tv_fenhang));
	}

	@Test
	public void publishedHistoryLoadsItsNextPage() {
		loginAs("1");
		// Twenty copies plus the two fixture messages give a full page of 20 and a second page of
		// 2.
		for (int i = 0; i < 20; i++) {
			JsonObject info = server.find("infos", "301").deepCopy();
			info.addProperty("id", String.valueOf(500 + i));
			server.table("infos").add(info);
		}
		ListView rows = start(ManageInfoActivity.class, null).findViewById(R.id.list1);
		idleUntil(() -> rows.getCount() == 20);
		scrollToEnd(rows);
		idleUntil(() -> rows.getCount() == 22);
	}

	@Test
	public void merchantStatisticsShowCountsAndYuan() {
		loginAs("1");
		IndexActivity index = start(IndexActivity.class, null);
		index.findViewById(R.id.index_menu_3).performClick();
		ManageActivity stats = startNext(index, ManageActivity.class);
		idleUntil(() -> "7".equals(stats.shopNum.getText().toString()));
		assertEquals("3", stats.shopZg.getText().toString());
		assertEquals("4", stats.ktPosNum.getText().toString());
		assertEquals("4", stats.orderNum.getText().toString());
		assertEquals("8", stats.totalOrder.getText().toString());
		// The three monthly totals add up: 152.50 + 61.80 = 214.30, and likewise 9908.50 + 150.80
		// = 10059.30 for the year.
		assertEquals("214.30", stats.payTotal.getText().toString());
		assertEquals("152.50", stats.mposPayTotal.getText().toString());
		assertEquals("61.80", stats.restPayTotal.getText().toString());
		assertEquals("10059.30", stats.yearPay.getText().toString());
		assertEquals("9908.50", stats.yearMposPay.getText().toString());
		assertEquals("150.80", stats.yearRestPay.getText().toString());
	}
}
