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

	/** The drawable id, or 0 for a default marker. */
	public int getResourceId() {
		return resourceId;
	}

	/** The default marker's hue in degrees, or -1 for a drawable. */
	public float getHue() {
		return hue;
	}
}
