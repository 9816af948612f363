/*
 * Tests the shop list fragment hosted by PosGroupListActivity. Rows show name, address, distance
 * from the test fix and an mpos mark. Scrolling to the end loads the next page, pulling to refresh
 * returns to page one, and the area, type and distance popups each reload the list with only their
 * own filter sent. The fix is static on LocationManagerProxy and is reset after each test, and
 * open waits for an expected row count because loads are asynchronous.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.LocationManagerProxy;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.activitys.MyMapActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.PosGroupListActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.ShopDetailActivity;
import xyz.belnenix.testing.ServerTest;

public class PosGroupListFragmentTest extends ServerTest {
	private PosGroupListFragment fragment;

	@Before
	public void logIn() {
		loginAs("1");
	}

	@After
	public void forgetFix() {
		LocationManagerProxy.reset();
	}

	private void open(int rows) {
		PosGroupListActivity activity = Robolectric.buildActivity(PosGroupListActivity.class).setup().get();
		fragment = (PosGroupListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
		// Waits on groups, the fragment's loaded data, rather than on the list's views.
		idleUntil(() -> fragment.groups.size() == rows);
	}

	private String row(int position, int id) {
		View row = fragment.listView.getAdapter().getView(position, null, fragment.listView);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Clicks a row of the button's popup: on the left list (0) after opening it, or on the right one (1). */
	private void pick(View button, int list, int position) {
		// The right list sits in the popup the left pick left open, so the button is clicked only
		// for the left list.
		if (list == 0) {
			button.performClick();
		}
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The popup's content holds the left list at child 0 and the right list at child 1.
		ListView options = (ListView) ((ViewGroup) popup.getContentView()).getChildAt(list);
		// Options load asynchronously; the right list fills only after a left pick.
		idleUntil(() -> options.getAdapter().getCount() > 0);
		options.performItemClick(null, position, position);
	}

	@Test
	public void listShowsTheShopsWithDistanceAndMposMarkAndOpensADetail() {
		LocationManagerProxy.setTestLocation(30.2720, 120.1640, "0571", "武林广场");
		open(11);
		assertEquals("武林广场数码城旗舰店", row(0, R.id.name_tv));
		assertEquals("杭州市拱墅区武林广场21号", row(0, R.id.address_tv));
		// The shop at the fix shows 0.0m, while row 4 is shown in kilometres with two decimals.
		assertEquals("0.0m", row(0, R.id.distance_tv));
		assertEquals("1.55km", row(4, R.id.distance_tv));
		// Row 0 has the mpos mark, and row 2's mark is gone.
		assertEquals(View.VISIBLE, fragment.listView.getAdapter().getView(0, null, fragment.listView).findViewById(R.id.img_mpos).getVisibility());
		assertEquals(View.GONE, fragment.listView.getAdapter().getView(2, null, fragment.listView).findViewById(R.id.img_mpos).getVisibility());

		fragment.listView.performItemClick(null, 2, 2);
		Intent next = shadowOf(fragment.activity).getNextStartedActivity();
		assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
		// Clicking row 2 opens ShopDetailActivity with shopid 103.
		assertEquals("103", next.getStringExtra("shopid"));
		fragment.rootView.findViewById(R.id.tv_ditu).performClick();
		assertEquals(MyMapActivity.class.getName(), shadowOf(fragment.activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void withoutAFixTheDistanceIsUnknownAndTheListPagesAndRefreshes() {
		// Adds 15 copies of merchant 102, ids 200 to 214, to the 11 fixture shops for 26 in all:
		// one page of 20 plus 6.
		for (int i = 0; i < 15; i++) {
			JsonObject copy = server.find("merchants", "102").deepCopy();
			copy.addProperty("id", String.valueOf(200 + i));
			server.table("merchants").add(copy);
		}
		open(20);
		// Without a fix, every distance shows "未知".
		assertEquals("未知", row(0, R.id.distance_tv));
		fragment.listView.setSelection(19);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// No real fling happens here. The listener is told directly that scrolling stopped at row
		// 19, and it asks for page two.
		shadowOf(fragment.listView).getOnScrollListener().onScrollStateChanged(fragment.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		idleUntil(() -> fragment.groups.size() == 26);
		assertEquals("2", server.last.get("pageindex"));

		((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(fragment.refreshLayout, "mListener")).onRefresh();
		// The refresh sends pageindex 1 and replaces the 26 rows with the first 20.
		idleUntil(() -> "1".equals(server.last.get("pageindex")) && fragment.groups.size() == 20);
	}

	@Test
	public void eachFilterReloadsTheListAlone() {
		LocationManagerProxy.setTestLocation(30.2720, 120.1640, "0571", "武林广场");
		open(11);
		pick(fragment.areaButton, 0, 3); // 浙江省
		// Picking a province and then a city narrows the list to that city's one shop, and the
		// city's name goes onto the area button.
		pick(fragment.areaButton, 1, 1); // 宁波市
		idleUntil(() -> fragment.groups.size() == 1);
		assertEquals("天一广场明视眼镜", fragment.groups.get(0).getShopname());
		assertEquals("宁波市", fragment.areaButton.getText().toString());

		pick(fragment.sortButton, 0, 3); // 餐饮美食
		idleUntil(() -> fragment.groups.size() == 3);
		// Picking a type clears the area filter, so shoptype "3" is sent with an empty pcode.
		assertEquals("3", server.last.get("shoptype"));
		assertEquals("", server.last.get("pcode"));

		pick(fragment.distanceButton, 0, 3); // 按距离排序
		pick(fragment.distanceButton, 1, 2); // 1500M
		idleUntil(() -> fragment.groups.size() == 1);
		assertEquals("1500M", fragment.distanceButton.getText().toString());
		// Sorting by distance within 1500 sends distance "1500" and clears the type filter.
		assertEquals("1500", server.last.get("distance"));
		assertEquals("", server.last.get("shoptype"));

		pick(fragment.distanceButton, 0, 1); // 按人气排序: the followed shops first
		idleUntil(() -> fragment.groups.size() == 11);
		// With followed shops first, this shop moves up to row 1.
		assertEquals("四季青潮流服饰", fragment.groups.get(1).getShopname());
	}

	@Test
	public void aCityWithoutShopsShowsTheEmptyView() {
		open(11);
		// A city with no fixture shops empties groups and reveals the empty view.
		pick(fragment.areaButton, 0, 1); // 北京市
		pick(fragment.areaButton, 1, 0);
		idleUntil(() -> fragment.groups.isEmpty());
		assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.emptys).getVisibility());
	}
}
