/*
 * Stand-in for the AMap 2D map SDK's LocationSource (not on any registry): what feeds the map's
 * "my location" dot. AMap activates it when my-location is enabled (and again on MapView.onResume)
 * and deactivates it on MapView.onPause.
 */
package com.amap.api.maps2d;

import android.location.Location;

public interface LocationSource {

	void activate(OnLocationChangedListener listener);

	void deactivate();

	interface OnLocationChangedListener {
		void onLocationChanged(Location location);
	}
}
