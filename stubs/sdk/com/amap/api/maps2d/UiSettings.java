/*
 * Stand-in for the AMap 2D map SDK's UiSettings (not on any registry): stores the setting.
 */
package com.amap.api.maps2d;

public final class UiSettings {

	private boolean myLocationButtonEnabled;

	/**
	 * Only the field is set; in the AMap SDK this shows or hides the map's my-location button.
	 */
	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}
}
