/*
 * Robolectric tests that drive the screens reached from a merchant's details against the fake
 * server of ServerTest, logged in as manager "1". Most tests go through open, which builds
 * MerchantDetailsActivity, waits for its merchantBean, clicks one row and then builds whichever
 * activity that click launched, so the target gets the extras the details screen really sends.
 * Tests change server tables in place with find and table, then pull or reload, and idleUntil
 * waits for the list to show the change. Rows are read from adapter views, not only from laid-out
 * children.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.views.MenuButton;
import xyz.belnenix.testing.ServerTest;

public class MerchantDataTest extends ServerTest {

	@Before
	public void login() {
		// Every test runs as manager 1, and the fixture figures asserted below hold for that
		// account.
		loginAs("1");
	}

	/** Opens the details of a merchant, taps one of its rows and starts the screen it opens. */
	private <T extends Activity> T open(Class<T> screen, String shopid, int row) {
		MerchantDetailsActivity details = Robolectric.buildActivity(MerchantDetailsActivity.class,
				new Intent().putExtra("id", shopid).putExtra("status", "1")).setup().get();
		// The click waits until the details screen has finished its own fetch, so the row is
		// clicked on a fully loaded screen.
		idleUntil(() -> details.merchantBean != null);
		details.findViewById(row).performClick();
		// This takes the most recent intent started through the application; checking its class
		// first catches a row wired to the wrong screen.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	private static View row(ListView list, int position) {
		// With a null convertView the adapter inflates a fresh row for that position, so this
		// works even for rows that are not laid out on screen.
		return list.getAdapter().getView(position, null, list);
	}

	/** Pulls the list down as the user does: the refresh listener the screen set. */
	private static void pull(Activity activity) throws Exception {
		// SwipeRefreshLayout keeps its listener in the private field mListener and has no getter,
		// so reflection reads it and calls onRefresh directly instead of faking a drag.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.refresh))).onRefresh();
	}

	private static void choose(MenuButton menu, int index) {
		menu.performClick();
		// The menu parent holds more children than items: three items take five children, as
		// childCount / 2 + 1 == 3 in the trades test shows. Item index therefore sits at child
		// index * 2, so item 2 is child 4.
		menu.getMenuParent().getChildAt(index * 2).performClick();
	}

	@Test
	public void mposTerminalsOfTheShopAreListedAndRefreshed() throws Exception {
		MposSituationActivity a = open(MposSituationActivity.class, "101", R.id.rl_mposnum);
		idleUntil(() -> a.listView.getAdapter().getCount() == 2);
		assertEquals("MP8800101 前台收银一号 是", text(row(a.listView, 0), R.id.tv_bianhao) + " " + text(row(a.listView, 0), R.id.tv_jiming) + " " + text(row(a.listView, 0), R.id.tv_sf));
		assertEquals("否", text(row(a.listView, 1), R.id.tv_sf));
		// A deep copy of terminal 3 is moved to shop 101, which gives this shop a third terminal
		// and leaves the copied row unchanged.
		JsonObject mpos = server.find("mpos", "3").deepCopy();
		mpos.addProperty("shopid", "101");
		server.table("mpos").add(mpos);
		pull(a);
		idleUntil(() -> a.listView.getAdapter().getCount() == 3);
	}

	@Test
	public void shopWithoutTerminalsOrAnUnknownShopShowsTheEmptyView() {
		// Shop 103 has no terminals and 999 is not in the data; both must end with an empty
		// adapter and the empty view shown.
		for (String shop : new String[] {"103", "999"}) {
			MposSituationActivity a = Robolectric.buildActivity(MposSituationActivity.class, new Intent().putExtra("id", shop)).setup().get();
			// The empty view only appears once the load has answered, so it marks the end of the
			// fetch.
			idleUntil(() -> a.listView.getEmptyView() != null);
			assertEquals(View.VISIBLE, a.findViewById(android.R.id.empty).getVisibility());
			assertEquals(0, a.listView.getAdapter().getCount());
		}
	}

	@Test
	public void tradesListTheChosenMonthsOrdersAndShowTheOtherMonthsTotal() {
		TransActionActivity a = open(TransActionActivity.class, "101", R.id.rl_transaction);
		idleUntil(() -> a.listView.getAdapter().getCount() == 2);
		assertEquals("9561.00", text(a, R.id.tv_money));
		assertEquals("武林广场数码城旗舰店", text(a, R.id.tv_shopname));
		// Each month menu offers three entries.
		assertEquals(3, a.timeMenu.getMenuParent().getChildCount() / 2 + 1);
		assertEquals(3, a.timeOneMenu.getMenuParent().getChildCount() / 2 + 1);
		View first = row(a.listView, 0);
		assertEquals("2026-11-20 16:08 P202611201608005 13999990000 45.00 现金支付", text(first, R.id.tv_timenian) + " " + text(first, R.id.tv_num) + " "
				+ text(first, R.id.tv_phone) + " " + text(first, R.id.tv_money) + " " + text(first, R.id.tv_pay));
		// Choosing entry 2 of the first menu reloads the list for that month; the wait watches the
		// first row's time change.
		choose(a.timeMenu, 2);
		idleUntil(() -> "2026-09-18 15:02".equals(text(row(a.listView, 0), R.id.tv_timenian)));
		assertEquals("2026-09", a.timeMenu.getText().toString());
		assertEquals("Mpos", text(row(a.listView, 1), R.id.tv_pay));
		// The second menu changes only the header total, here to 5999.00; the list and orderList
		// keep their two orders.
		choose(a.timeOneMenu, 1);
		idleUntil(() -> "5999.00".equals(text(a, R.id.tv_money)));
		assertEquals(2, a.listView.getAdapter().getCount());
		assertEquals(2, a.orderList.size());
	}

	@Test
	public void goodsShowNameStockAndOneStateLabelAndAreRefreshed() throws Exception {
		CommodityInformatActivity a = open(CommodityInformatActivity.class, "101", R.id.rl_productinfo);
		idleUntil(() -> a.listView.getAdapter().getCount() == 3);
		String[] labels = new String[3];
		View recycled = null;
		for (int i = 0; i < 3; i++) {
			// The same view is passed back as convertView each time to exercise row reuse. A label
			// shown for one row must be hidden again for the next, or later rows would carry a
			// stale state.
			View row = recycled = a.listView.getAdapter().getView(i, recycled, a.listView);
			labels[i] = text(row, R.id.tv_title) + " " + text(row, R.id.tv_stock);
			for (int id : new int[] {R.id.tv_xia, R.id.tv_end, R.id.tv_shouwan}) {
				// Only visible state labels are appended, so each expected string proves that
				// exactly one label is showing.
				labels[i] += row.findViewById(id).getVisibility() == View.VISIBLE ? " " + text(row, id) : "";
			}
		}
		assertEquals("无线蓝牙耳机 库存数 120 销售中", labels[0]);
		assertEquals("快充移动电源 库存数 0 已售完", labels[1]);
		assertEquals("国庆特惠平板电脑 库存数 8 已结束", labels[2]);
		// Removing the first goods row on the server and pulling must shrink the list from 3 to 2.
		server.table("goods").remove(0);
		pull(a);
		idleUntil(() -> a.listView.getAdapter().getCount() == 2);
	}

	@Test
	public void ownersAndClerksAreListedApartByUserType() {
		ManagerClerkActivity a = open(ManagerClerkActivity.class, "101", R.id.rl_diannum);
		ListView owners = (ListView) a.findViewById(R.id.lv_listdz), clerks = (ListView) a.findViewById(R.id.lv_listdy);
		// Both lists are filled by the same reply, so once the owners list has an adapter, the
		// clerks list can be checked too.
		idleUntil(() -> owners.getAdapter() != null);
		assertEquals(1, owners.getAdapter().getCount());
		assertEquals("王芳 13957100010", text(row(owners, 0), R.id.tv_clerk) + " " + text(row(owners, 0), R.id.tv_phonenum));
		assertEquals(2, clerks.getAdapter().getCount());
		assertEquals("吴昊", text(row(clerks, 0), R.id.tv_clerk));
	}

	@Test
	public void behaviourAnalysisShowsTheShopsFiguresOfTheMonth() throws Exception {
		// The month comes from the real clock, so the copied trade is dated on the 1st of the
		// current month and counts in this month's figures.
		String month = new SimpleDateFormat("yyyy-MM").format(new Date());
		JsonObject trade = server.find("trades", "6").deepCopy();
		trade.addProperty("shopid", "101");
		trade.addProperty("ctime", month + "-01 09:00");
		server.table("trades").add(trade);
		BehaviorAnalysisActivity a = open(BehaviorAnalysisActivity.class, "101", R.id.tv_behavioranalysis);
		assertEquals("行为分析", text(a, android.R.id.title));
		// The WebView shadow only records the loaded URL, which must carry the logged-in manager,
		// the shop and the month.
		String url = shadowOf((WebView) a.findViewById(R.id.wv_web)).getLastLoadedUrl();
		assertTrue(url, url.contains("admid=1&") && url.contains("&shopid=101&atime=" + month));
		// The page is fetched from the same URL, because the WebView renders nothing under
		// Robolectric. The row must read: month, 1 order, 23.50, 23.50, 0.00, 1.
		try (InputStream in = new URL(url).openStream()) {
			String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(page, page.contains("武林广场数码城旗舰店") && page.contains("<td>" + month + "</td><td>1</td><td>23.50</td><td>23.50</td><td>0.00</td><td>1</td>"));
		}
	}
}
