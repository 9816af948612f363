/*
 * Stand-in for the AMap 2D map SDK's CameraUpdate (not on any registry): a recorded camera move,
 * to a zoom level and/or a target point (null fields are left unchanged).
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdate {

	private final Float zoom;
	private final LatLng target;

	CameraUpdate(Float zoom, LatLng target) {
		this.zoom = zoom;
		this.target = target;
	}

	public Float getZoom() {
		return zoom;
	}

	public LatLng getTarget() {
		return target;
	}
}
