/*
 * Stand-in for the AMap Location SDK 1.x listener (not on any registry): an android
 * LocationListener that also gets AMapLocation fixes from LocationManagerProxy.
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

	void onLocationChanged(AMapLocation location);
}
