/*
 * Checks the map screen opened from the shop list's title button. With a test location fix set on
 * LocationManagerProxy, it asks the server for nearby shops and shows one marker per shop; without
 * a fix it neither asks nor marks. The fix is static, so @After resets it to keep it from leaking
 * into later tests.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.testing.ServerTest;

public class MyMapActivityTest extends ServerTest {

	@Before
	public void logIn() {
		loginAs("1");
	}

	@After
	public void forgetFix() {
		LocationManagerProxy.reset();
	}

	/** Opens the map as the list's title button does. */
	private MyMapActivity openMap() {
		PosGroupListActivity list = Robolectric.buildActivity(PosGroupListActivity.class).setup().get();
		list.findViewById(R.id.right_button).performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		// Clearing the last recorded request just before the map starts separates the map's
		// requests from the ones the list screen already made.
		server.last = null;
		return Robolectric.buildActivity(MyMapActivity.class, next).setup().get();
	}

	@Test
	public void withAFixTheShopsOfTheCityBecomeMarkers() {
		LocationManagerProxy.setTestLocation(30.2720, 120.1640, "0571", "武林广场");
		MyMapActivity map = openMap();
		// Shop loading is asynchronous. The fixture has 9 shops for this fix, so the wait ends
		// once every marker has been placed.
		idleUntil(() -> map.aMap.getMarkers().size() == 9);
		Marker first = map.aMap.getMarkers().get(0);
		assertEquals("杭州市拱墅区武林广场21号", first.getTitle());
		assertEquals(30.2720, first.getPosition().latitude, 1e-6);
		assertEquals(120.1640, first.getPosition().longitude, 1e-6);
		// The fix is sent as it came, latitude under "latitude".
		server.last = null;
		map.loadShops();
		idleUntil(() -> server.last != null && !server.last.get("Pagesize").isEmpty());
		assertEquals("30.272,120.164", server.last.get("latitude") + "," + server.last.get("longitude"));
	}

	@Test
	public void withoutAFixNothingIsAsked() {
		MyMapActivity map = openMap();
		// One idle pass runs everything queued on the main looper. With no fix, nothing queued
		// there may add a marker or send the map's request.
		ShadowLooper.idleMainLooper();
		assertEquals(0, map.aMap.getMarkers().size());
		// The list's own requests may still come in; the map's would carry "Pagesize".
		assertTrue(server.last == null || server.last.get("Pagesize").isEmpty());
	}
}
