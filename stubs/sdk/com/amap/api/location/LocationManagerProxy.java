/*
 * Stand-in for the AMap Location SDK 1.x LocationManagerProxy (not on any registry).
 * The location is a device: this source reports nothing by itself. A test sets a fix with
 * setTestLocation(...), which delivers it at once to every registered listener
 * (onLocationChanged(AMapLocation)); the fix is kept, and a listener registered later gets it
 * posted on the main looper; getLastKnownLocation returns it. removeUpdates / destroy unregister.
 * reset() forgets the fix and all listeners.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationManagerProxy {

	private static final List<LocationManagerProxy> live = new ArrayList<>();
	private static AMapLocation currentFix;

	private final List<AMapLocationListener> listeners = new ArrayList<>();
	private boolean gpsEnabled = true;

	private LocationManagerProxy() {
	}

	public static LocationManagerProxy getInstance(Context context) {
		LocationManagerProxy proxy = new LocationManagerProxy();
		live.add(proxy);
		return proxy;
	}

	/**
	 * The stub ignores provider, minTime and minDistance; the SDK uses the interval and distance
	 * to pace repeated updates.
	 */
	public void requestLocationData(String provider, long minTime, float minDistance,
			final AMapLocationListener listener) {
		if (listener == null || listeners.contains(listener)) {
			return;
		}
		listeners.add(listener);
		final AMapLocation fix = currentFix;
		if (fix != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (listeners.contains(listener) && live.contains(LocationManagerProxy.this)) {
						listener.onLocationChanged(fix);
					}
				}
			});
		}
	}

	/** The device's fix, or null before a test sets one. */
	public AMapLocation getLastKnownLocation(String provider) {
		return currentFix;
	}

	/**
	 * Only stores the flag in this stub; no GPS source is switched on, unlike the SDK.
	 */
	public void setGpsEnable(boolean enable) {
		gpsEnabled = enable;
	}

	public void removeUpdates(AMapLocationListener listener) {
		listeners.remove(listener);
	}

	public void destroy() {
		listeners.clear();
		live.remove(this);
	}

	/** The SDK's old misspelling of destroy(), still called by MerchantDetailsActivity. */
	public void destory() {
		destroy();
	}

	// ---- Test hooks

	/** Sets the device's fix and delivers it now to every registered listener. */
	public static void setTestLocation(AMapLocation location) {
		currentFix = location;
		if (location == null) {
			return;
		}
		for (AMapLocationListener l : getActiveListeners()) {
			l.onLocationChanged(location);
		}
	}

	/** Same, for a good fix (error code 0) at this place. */
	public static void setTestLocation(double latitude, double longitude, String cityCode, String desc) {
		setTestLocation(new AMapLocation(latitude, longitude, cityCode, desc));
	}

	/** The listeners now registered on all proxies that are not destroyed. */
	public static List<AMapLocationListener> getActiveListeners() {
		List<AMapLocationListener> all = new ArrayList<>();
		for (LocationManagerProxy proxy : new ArrayList<>(live)) {
			all.addAll(proxy.listeners);
		}
		return all;
	}

	public static void reset() {
		currentFix = null;
		for (LocationManagerProxy proxy : live) {
			proxy.listeners.clear();
		}
		live.clear();
	}

	public boolean isGpsEnabled() {
		return gpsEnabled;
	}
}
