/*
 * Robolectric tests for the merchant hub and its lists: my claims, lower managers' claims,
 * merchants to claim, jurisdiction and followed merchants, plus merchant details and its managers.
 * All run as manager 1 against the fake server of ServerTest. Screens open either through start,
 * which turns name/value pairs into string extras, or through fromHub, which clicks a hub row and
 * builds the intent it launched. copies grows the data past a 20-row page, and rows, search,
 * scrollToEnd and confirm then drive waiting, keyword search, paging and the confirm dialog in the
 * order a user would.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.LocationManagerProxy;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.IdRes;
import xyz.belnenix.testing.ServerTest;

public class MerchantsTest extends ServerTest {

	@Before
	public void logIn() {
		loginAs("1");
		// Resetting here stops a test location set in one test from leaking into the next.
		LocationManagerProxy.reset();
	}

	private static <T extends Activity> T start(Class<T> type, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
		// Extras come in name/value pairs; an odd count would throw on extras[i + 1].
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/** Waits until the list holds this many rows, laid out (the screen shows the first three). */
	private static ListView rows(Activity a, int listId, int count) {
		ListView list = a.findViewById(listId);
		// Three conditions must hold: the adapter count, laid-out children equal to min(count, 3),
		// and no pending layout. Only then does getChildAt read rows that match the data. For
		// count 1 it waits for one child; for 20 it waits for three.
		idleUntil(() -> list.getAdapter().getCount() == count && list.getChildCount() == Math.min(count, 3) && !list.isLayoutRequested());
		return list;
	}

	private static void search(Activity a, String keywords) {
		EditText edit = a.findViewById(R.id.et_title);
		edit.setText(keywords);
		// This fires the keyboard's search action, which is how the screens start a search.
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	/** Clicks the sure button of the confirm dialog that is showing. */
	private static void confirm() {
		ShadowDialog.getLatestDialog().findViewById(IdRes.positiveButton).performClick();
	}

	private static void toast(String text) {
		idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Opens a list from the merchant hub, as the user does. */
	private static <T extends Activity> T fromHub(int row, Class<T> type) {
		MyBusinesActivity hub = start(MyBusinesActivity.class);
		hub.findViewById(row).performClick();
		// The hub's next started intent is checked and then used to build the list, so the list
		// receives the hub's own extras.
		Intent next = shadowOf(hub).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** Scrolls to the last row and stops there, which asks for the next page; waits for its reply. */
	private static void scrollToEnd(ListView list) {
		int last = list.getAdapter().getCount() - 1;
		// setSelection only asks for a layout, so the wait runs until the last row is really
		// visible.
		list.setSelection(last);
		idleUntil(() -> list.getLastVisiblePosition() == last);
		// State 0 is SCROLL_STATE_IDLE; stopping with the last row visible is what makes the list
		// ask for its next page.
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, 0);
		// The loading dialog closing marks the page reply, so callers can count rows right after.
		idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	/** Adds copies of a merchant, with ids from firstId on, claimed by claimer. */
	private void copies(String shopid, int firstId, int count, String claimer) {
		for (int i = 0; i < count; i++) {
			// Each copy starts from a fresh deep copy, so ids run on from firstId; copies("101",
			// 200, 22, "1") adds ids 200 to 221.
			JsonObject m = server.find("merchants", shopid).deepCopy();
			m.addProperty("id", String.valueOf(firstId + i));
			m.addProperty("claimer", claimer);
			server.table("merchants").add(m);
		}
	}

	private String claimer(String shopid) {
		// An empty claimer means unclaimed, as the cancel tests assert with "".
		return server.find("merchants", shopid).get("claimer").getAsString();
	}

	@Test
	public void hubShowsTheFiveCountsAndReloadsThemWhenAListReportsAChange() {
		MyBusinesActivity hub = start(MyBusinesActivity.class);
		// All five counts come from one reply, so waiting on the first is enough before the others
		// are checked.
		idleUntil(() -> "3".equals(text(hub, R.id.tv_my_claim)));
		assertEquals("4", text(hub, R.id.tv_xiaji_manager));
		assertEquals("2", text(hub, R.id.tv_focus));
		assertEquals("7", text(hub, R.id.tv_guanxia));
		assertEquals("4", text(hub, R.id.tv_qu_claim));

		hub.findViewById(R.id.rl_my_claim).performClick();
		Intent next = shadowOf(hub).getNextStartedActivity();
		assertEquals(MyMerachantActivity.class.getName(), next.getComponent().getClassName());
		// Claiming 107 on the server moves it from the merchants still to claim into manager 1's
		// claims.
		server.find("merchants", "107").addProperty("claimer", "1");
		// Delivering RESULT_OK back to the hub must reload its counts: my claims go 3 to 4 and
		// still to claim goes 4 to 3.
		shadowOf(hub).receiveResult(next, Activity.RESULT_OK, null);
		idleUntil(() -> "4".equals(text(hub, R.id.tv_my_claim)) && "3".equals(text(hub, R.id.tv_qu_claim)));
	}

	@Test
	public void myClaimedMerchantsAreListedSearchedAndAllCancelled() {
		MyMerachantActivity a = start(MyMerachantActivity.class);
		rows(a, android.R.id.list, 3);
		search(a, "咖啡");
		ListView list = rows(a, android.R.id.list, 1);
		assertEquals("西溪印象城半岛咖啡", text(list.getChildAt(0), R.id.tv_shopname));
		// A pull to refresh keeps the keywords.
		server.find("merchants", "107").addProperty("claimer", "1");
		// The rename makes 107 match the keywords too. The refresh then shows 2 rows, not the 4
		// that all of manager 1's claims would give, which proves the keywords are kept.
		server.find("merchants", "107").addProperty("shopname", "河坊街咖啡");
		new MerchantRefreshListener(a).onRefresh();
		rows(a, android.R.id.list, 2);

		// This button cancels every claim after the confirm; the screen then finishes with
		// RESULT_OK so the hub reloads.
		a.findViewById(R.id.shareIV).performClick();
		confirm();
		toast("已取消全部认领");
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("", claimer("101") + claimer("102") + claimer("103"));
	}

	@Test
	public void aNewSearchAfterAShortPageLoadsTheNextPageAgain() {
		// After the copies, the two lists hold 3 + 22 = 25 and 4 + 22 = 26 rows, more than one
		// page of 20.
		copies("101", 200, 22, "1");
		copies("104", 300, 22, "2");
		Activity[] lists = {fromHub(R.id.rl_my_claim, MyMerachantActivity.class), fromHub(R.id.rl_xiaji_manager, ClaimActivity.class)};
		String[] words = {"咖啡", "鲜果"};
		int[] all = {25, 26};
		for (int i = 0; i < lists.length; i++) {
			// Sequence: a full first page, then a search that returns a short one-row page, then
			// cleared keywords reloading 20 rows. Scrolling to the end must still fetch the rest,
			// so the short page must not leave the list thinking it is complete.
			rows(lists[i], android.R.id.list, 20);
			search(lists[i], words[i]);
			rows(lists[i], android.R.id.list, 1);
			search(lists[i], "");
			scrollToEnd(rows(lists[i], android.R.id.list, 20));
			rows(lists[i], android.R.id.list, all[i]);
		}
	}

	@Test
	public void aSearchedListLoadsItsNextPageWithTheSameKeywords() {
		copies("106", 400, 22, "4");
		copies("107", 500, 22, "");
		// These follow records make manager 1 follow the 22 copies of 106, so the followed list
		// has a second page.
		for (int i = 400; i < 422; i++) {
			JsonObject attend = new JsonObject();
			attend.addProperty("admid", "1");
			attend.addProperty("shopid", String.valueOf(i));
			server.table("attends").add(attend);
		}
		Activity[] lists = {start(JurisdictionActivity.class), start(ClaimActivity.class, "key_tag", "noClaim"),
				start(NotClaimedActivity.class), start(FocusListActivity.class)};
		int[] ids = {R.id.el_list, android.R.id.list, android.R.id.list, R.id.el_list};
		String[] words = {"书香", "书香", "茶楼", "书香"};
		// The counts 23 are the 22 copies plus the original merchant matching the keywords. The
		// followed list finds 22, since follows were only added for the copies.
		int[] found = {23, 23, 23, 22};
		for (int i = 0; i < lists.length; i++) {
			rows(lists[i], ids[i], 20);
			search(lists[i], words[i]);
			// The search reply must arrive before scrolling, or the page request would race the
			// search.
			idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
			scrollToEnd(rows(lists[i], ids[i], 20));
			// The second page must use the same keywords; e.g. 20 + 3 = 23 rows, not the
			// unfiltered total.
			rows(lists[i], ids[i], found[i]);
		}
	}

	@Test
	public void aLowerManagersClaimIsTakenOverAfterTheConfirm() {
		// The noClaim tag lists the merchants claimed by lower managers, four for manager 1, as on
		// the hub.
		ClaimActivity a = start(ClaimActivity.class, "key_tag", "noClaim");
		rows(a, android.R.id.list, 4);
		search(a, "鲜果");
		ListView list = rows(a, android.R.id.list, 1);
		list.getChildAt(0).findViewById(R.id.bt_claim).performClick();
		confirm();
		toast("认领成功，请在我的商户中查看该店铺");
		assertEquals("1", claimer("105"));
		// Once claimed, the merchant leaves this list (4 to 3), and the screen sets RESULT_OK for
		// the hub.
		rows(a, android.R.id.list, 3);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
	}

	@Test
	public void claimListShowsTheServersRefusal() {
		ClaimActivity a = start(ClaimActivity.class, "key_tag", "noClaim");
		ListView list = rows(a, android.R.id.list, 4);
		// The server changes after the list is shown, so the button is still offered; the toast
		// must carry the server's refusal.
		server.find("merchants", "104").addProperty("claimer", "1");
		list.getChildAt(0).findViewById(R.id.bt_claim).performClick();
		confirm();
		toast("您已认领该商户");
	}

	@Test
	public void unclaimedMerchantsAreListedSearchedPagedAndOpenTheirDetails() {
		// The 20 copies plus the 4 unclaimed originals make 24, one page of 20 and a second of 4.
		copies("107", 200, 20, "");
		NotClaimedActivity a = start(NotClaimedActivity.class);
		idleUntil(() -> a.adapter.getCount() == 20);
		ListView list = a.findViewById(android.R.id.list);
		list.setSelection(19);
		idleUntil(() -> list.getLastVisiblePosition() == 19);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, 0);
		idleUntil(() -> a.adapter.getCount() == 24);

		search(a, "宁波");
		ListView found = rows(a, android.R.id.list, 1);
		found.performItemClick(found.getChildAt(0), 0, 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(MerchantDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("108", next.getStringExtra("id"));
		// A row of this list opens the details with its id and status "2".
		assertEquals("2", next.getStringExtra("status"));
	}

	@Test
	public void jurisdictionFollowsAMerchantAndRefusesAFollowedOne() {
		JurisdictionActivity a = fromHub(R.id.rl_guanxia, JurisdictionActivity.class);
		ListView list = rows(a, R.id.el_list, 7);
		// The first row is already followed, so its button refuses with a toast and sends nothing.
		assertEquals("已关注", text(list.getChildAt(0), R.id.bt_claim));
		list.getChildAt(0).findViewById(R.id.bt_claim).performClick();
		toast("您已关注了该商户！");

		// After the end of the list was reached, the follow reloads the first page.
		scrollToEnd(list);
		View last = list.getChildAt(list.getChildCount() - 1);
		assertEquals("紫金港兰州拉面", text(last, R.id.tv_shopname));
		assertEquals("关注", text(last, R.id.bt_claim));
		last.findViewById(R.id.bt_claim).performClick();
		toast("关注成功");
		// The follow reloads the first page, which must still show all 7 rows and mark the last
		// one followed.
		idleUntil(() -> "已关注".equals(text(list.getChildAt(list.getChildCount() - 1), R.id.bt_claim)));
		assertEquals(7, list.getAdapter().getCount());
		// The follow must store exactly this record on the server.
		assertTrue(server.table("attends").toString().contains("{\"admid\":\"1\",\"shopid\":\"109\"}"));
	}

	@Test
	public void aReusedJurisdictionRowDropsTheFollowedLabel() {
		JurisdictionActivity a = start(JurisdictionActivity.class);
		rows(a, R.id.el_list, 7);
		search(a, "书香");
		ListView list = rows(a, R.id.el_list, 1);
		// After the search, the one remaining row reuses the view of the first row, which was
		// followed. It must show the plain follow label rather than keep the followed text.
		assertEquals("滨江星光书香阁", text(list.getChildAt(0), R.id.tv_shopname));
		assertEquals("关注", text(list.getChildAt(0), R.id.bt_claim));
	}

	@Test
	public void followedMerchantIsUnfollowed() {
		FocusListActivity a = fromHub(R.id.rl_focus, FocusListActivity.class);
		ListView list = rows(a, R.id.el_list, 2);
		scrollToEnd(list);
		assertEquals("取消关注", text(list.getChildAt(0), R.id.bt_claim));
		list.getChildAt(0).findViewById(R.id.bt_claim).performClick();
		toast("取消成功");
		// The unfollow reloads the list, which keeps only the remaining followed merchant.
		list = rows(a, R.id.el_list, 1);
		assertEquals("四季青潮流服饰", text(list.getChildAt(0), R.id.tv_shopname));
		assertTrue(!server.table("attends").toString().contains("\"shopid\":\"101\""));

		// Removing the remaining follow record makes the server reject the next unfollow.
		server.table("attends").remove(0);
		list.getChildAt(0).findViewById(R.id.bt_claim).performClick();
		toast("取消失败");
	}

	@Test
	public void merchantDetailsShowFiguresAndCancelTheClaim() {
		MerchantDetailsActivity a = start(MerchantDetailsActivity.class, "id", "101", "phone", "13957100010",
				"adrrs", "杭州市拱墅区武林广场21号", "status", "1");
		// The phone waited for comes from the server and differs from the extra, so the wait
		// proves the screen shows fetched data.
		idleUntil(() -> "13800000001".equals(text(a, R.id.tv_phones)) && a.merchantBean != null);
		assertEquals("武林广场数码城旗舰店", text(a, R.id.tv_name));
		assertEquals("9561.00", text(a, R.id.tv_money));
		assertEquals("9427.00", text(a, R.id.tv_mpospay));
		assertEquals("3件", text(a, R.id.tv_shopdatel));
		assertEquals("取消认领", text(a, R.id.bt_claim));

		int[] rows = {R.id.rl_mposnum, R.id.rl_diannum, R.id.rl_transaction, R.id.rl_productinfo, R.id.tv_behavioranalysis, R.id.rl_manager};
		Class<?>[] screens = {MposSituationActivity.class, ManagerClerkActivity.class, TransActionActivity.class,
				CommodityInformatActivity.class, BehaviorAnalysisActivity.class, TheManagerActivity.class};
		for (int i = 0; i < rows.length; i++) {
			a.findViewById(rows[i]).performClick();
			// Each click starts one intent, popped here, and every screen must receive the
			// merchant id 101.
			Intent next = shadowOf(a).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertEquals("101", next.getStringExtra("id"));
		}

		a.findViewById(R.id.bt_claim).performClick();
		confirm();
		toast("认领取消成功! ");
		assertTrue(a.isFinishing());
		assertEquals("", claimer("101"));
	}

	@Test
	public void merchantDetailsClaimRefusalAndTheNavigation() {
		MerchantDetailsActivity a = start(MerchantDetailsActivity.class, "id", "106", "phone", "13957100060",
				"adrrs", "杭州市滨江区江南大道228号星光大道", "status", "2");
		idleUntil(() -> a.merchantBean != null);
		a.findViewById(R.id.right_button).performClick();
		// Navigation first needs a location fix, then an installed map app; each missing step only
		// shows a toast.
		assertEquals("没有定位成功！", ShadowToast.getTextOfLatestToast());
		LocationManagerProxy.setTestLocation(30.2, 120.2, "0571", "杭州");
		a.findViewById(R.id.right_button).performClick();
		assertEquals("手机没有高德地图，请先安装~", ShadowToast.getTextOfLatestToast());
		PackageInfo map = new PackageInfo();
		map.packageName = "com.autonavi.minimap";
		map.applicationInfo = new ApplicationInfo();
		map.applicationInfo.packageName = map.packageName;
		// Installing the package lets the third click start the navigation intent whose URI
		// carries lat and lon.
		shadowOf(a.getPackageManager()).installPackage(map);
		a.findViewById(R.id.right_button).performClick();
		Uri navi = shadowOf(a).getNextStartedActivity().getData();
		// Values are parsed from URI text, so they are compared within 1e-7.
		assertEquals(30.20107006, Double.parseDouble(navi.getQueryParameter("lat")), 1e-7);
		assertEquals(120.20650077, Double.parseDouble(navi.getQueryParameter("lon")), 1e-7);

		// The claim is taken on the server after load, so the details button must show the
		// server's refusal.
		server.find("merchants", "106").addProperty("claimer", "1");
		a.findViewById(R.id.bt_claim).performClick();
		confirm();
		toast("您已认领该商户");
	}

	@Test
	public void theMerchantsManagersAreListedAndRefreshed() {
		TheManagerActivity a = start(TheManagerActivity.class, "id", "104");
		ListView list = rows(a, R.id.lv_list, 1);
		assertEquals("李娜", text(list.getChildAt(0), R.id.tv_username));
		assertEquals("13800000002", text(list.getChildAt(0), R.id.tv_phone));
		// Changing the claimer and refreshing must replace the single row with the new manager,
		// not add a second one.
		server.find("merchants", "104").addProperty("claimer", "4");
		new TheManagerRefreshListener(a).onRefresh();
		idleUntil(() -> "刘洋".equals(text(list.getChildAt(0), R.id.tv_username)));
		assertEquals(1, list.getAdapter().getCount());
	}
}
