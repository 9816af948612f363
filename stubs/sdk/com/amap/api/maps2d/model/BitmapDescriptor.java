/*
 * Stand-in for the AMap 2D map SDK's BitmapDescriptor (not on any registry). Nothing is drawn:
 * it only remembers where the icon came from (a drawable id, or a default marker's hue).
 */
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {

	private final int resourceId;
	private final float hue;

	BitmapDescriptor(int resourceId, float hue) {
		this.resourceId = resourceId;
		this.hue = hue;
	}

}
