/*
 * Stand-in for the AMap 2D map SDK's BitmapDescriptorFactory (not on any registry).
 */
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId, -1);
	}

	/** hue in degrees, 0 to 360. */
	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor(0, hue);
	}
}
