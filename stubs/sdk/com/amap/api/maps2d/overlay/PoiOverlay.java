/*
 * Stand-in for the AMap 2D map SDK's PoiOverlay helper (not on any registry): puts one marker per
 * POI on the map (title, snippet, and the PoiItem as the marker's object), removes them again,
 * and zoomToSpan moves the camera to the middle of the POIs.
 */
package com.amap.api.maps2d.overlay;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay {

	private final AMap map;
	private final List<PoiItem> pois;
	private final List<Marker> markers = new ArrayList<>();

	public PoiOverlay(AMap map, List<PoiItem> pois) {
		this.map = map;
		this.pois = pois;
	}

	public void addToMap() {
		for (PoiItem poi : pois) {
			LatLonPoint p = poi.getLatLonPoint();
			MarkerOptions options = new MarkerOptions()
					.position(new LatLng(p.getLatitude(), p.getLongitude()))
					.title(poi.getTitle())
					.snippet(poi.getSnippet())
					.icon(BitmapDescriptorFactory.defaultMarker(0));
			Marker marker = map.addMarker(options);
			marker.setObject(poi);
			markers.add(marker);
		}
	}

	public void removeFromMap() {
		for (Marker marker : markers) {
			marker.remove();
		}
		markers.clear();
	}

	public void zoomToSpan() {
		if (pois.isEmpty()) {
			return;
		}
		double lat = 0, lng = 0;
		for (PoiItem poi : pois) {
			lat += poi.getLatLonPoint().getLatitude();
			lng += poi.getLatLonPoint().getLongitude();
		}
		map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat / pois.size(), lng / pois.size())));
	}
}
