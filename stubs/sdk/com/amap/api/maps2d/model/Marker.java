/*
 * Stand-in for the AMap 2D map SDK's Marker (not on any registry): what AMap.addMarker returns.
 * It keeps the options it was made from, an attached object, and stays in its map's marker list
 * until remove() or AMap.clear().
 */
package com.amap.api.maps2d.model;

import java.util.List;

public final class Marker {

	private final MarkerOptions options;
	private final List<Marker> owner;
	private Object object;

	/** Made by AMap.addMarker; owner is the map's marker list. */
	public Marker(MarkerOptions options, List<Marker> owner) {
		this.options = options;
		this.owner = owner;
	}

	public LatLng getPosition() {
		return options.getPosition();
	}

	public String getTitle() {
		return options.getTitle();
	}

	public String getSnippet() {
		return options.getSnippet();
	}

	public BitmapDescriptor getIcon() {
		return options.getIcon();
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public void remove() {
		owner.remove(this);
	}
}
