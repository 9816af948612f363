/*
 * Opens ShopDetailActivity for a shop id from the server data as manager 1 and reads the rendered
 * name, address, type, device count, coupon rows and manager rows. The fields fill after the
 * request answers, so each test first idles until the shop name appears, then reads the rest.
 */
package xyz.belnenix.cloudpos.pub.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.activitys.ShopDetailActivity;
import xyz.belnenix.testing.ServerTest;

public class ShopDetailFragmentTest extends ServerTest {
	private ShopDetailActivity activity;

	@Before
	public void logIn() {
		loginAs("1");
	}

	/**
	 * The screen reads the shop to load from the shopid extra.
	 */
	private void open(String shopid) {
		activity = Robolectric.buildActivity(ShopDetailActivity.class,
				new Intent().putExtra("shopid", shopid)).setup().get();
	}

	private String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void detailShowsTheShopItsCouponsAndManagersAndDialsAManager() {
		open("101");
		idleUntil(() -> "武林广场数码城旗舰店".equals(text(activity.getWindow().getDecorView(), R.id.name_tv)));
		assertEquals("杭州市拱墅区武林广场21号", text(activity.getWindow().getDecorView(), R.id.merchant_address));
		assertEquals("数码电器", text(activity.getWindow().getDecorView(), R.id.merchant_type));
		assertEquals("2", text(activity.getWindow().getDecorView(), R.id.mpos_count));
		// Shop 101 has two coupons: the first shows a discount with the 折 suffix, the second a
		// cash amount with a ￥ prefix and one decimal.
		ViewGroup coupons = activity.findViewById(R.id.lnt_coupon);
		assertEquals(2, coupons.getChildCount());
		assertEquals("8.5折", text(coupons.getChildAt(0), R.id.tv_money));
		assertEquals("数码配件8.5折券", text(coupons.getChildAt(0), R.id.title_tv));
		assertEquals("有效期：2026.11.01-2026.12.31", text(coupons.getChildAt(0), R.id.tv_time));
		assertEquals("￥20.0", text(coupons.getChildAt(1), R.id.tv_money));

		ViewGroup managers = activity.findViewById(R.id.lnt_merchat_manager);
		assertEquals(1, managers.getChildCount());
		View phone = managers.getChildAt(0).findViewById(R.id.txv_manager_phone);
		assertEquals("13800000001", ((TextView) phone).getText().toString());
		// Clicking the manager's phone starts ACTION_DIAL with a tel: URI, which opens the dialler
		// without placing the call.
		phone.performClick();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13800000001", dial.getDataString());
	}

	@Test
	public void aShopWithoutManagerOrCouponsHidesThoseParts() {
		// Shop 107 has no manager and no coupons, so both headings are hidden and no coupon rows
		// are added.
		open("107");
		idleUntil(() -> "河坊街老字号茶楼".equals(text(activity.getWindow().getDecorView(), R.id.name_tv)));
		assertEquals(View.GONE, activity.findViewById(R.id.txv_manager).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.txv_coupon).getVisibility());
		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.lnt_coupon)).getChildCount());
	}
}
