/*
 * Stand-in for the AMap 2D map SDK's AMap (not on any registry). The map is a renderer, so
 * nothing is drawn: it keeps its markers (addMarker / clear / getMarkers), records camera moves
 * (getZoom, getTarget), and drives the location source like the real map:
 * setMyLocationEnabled(true) activates it, MapView.onPause deactivates it and MapView.onResume
 * activates it again. The last location passed to the map's listener is getMyLocation().
 */
package com.amap.api.maps2d;

import android.location.Location;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

	private final List<Marker> markers = new ArrayList<>();
	private final List<CameraUpdate> cameraUpdates = new ArrayList<>();
	private final UiSettings uiSettings = new UiSettings();
	private MyLocationStyle myLocationStyle;
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private boolean sourceActive;
	private Location myLocation;
	private float zoom = 10;
	private LatLng target;

	private final LocationSource.OnLocationChangedListener myLocationListener =
			new LocationSource.OnLocationChangedListener() {
				@Override
				public void onLocationChanged(Location location) {
					myLocation = location;
				}
			};

	AMap() {
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setMyLocationStyle(MyLocationStyle style) {
		myLocationStyle = style;
	}

	public void setLocationSource(LocationSource source) {
		if (sourceActive && locationSource != null) {
			locationSource.deactivate();
			sourceActive = false;
		}
		locationSource = source;
		activateSourceIfEnabled();
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		if (enabled) {
			activateSourceIfEnabled();
		} else {
			deactivateSource();
		}
	}

	public void moveCamera(CameraUpdate update) {
		cameraUpdates.add(update);
		if (update.getZoom() != null) {
			zoom = update.getZoom();
		}
		if (update.getTarget() != null) {
			target = update.getTarget();
		}
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options, markers);
		markers.add(marker);
		return marker;
	}

	public void clear() {
		markers.clear();
	}

	void activateSourceIfEnabled() {
		if (myLocationEnabled && locationSource != null && !sourceActive) {
			sourceActive = true;
			locationSource.activate(myLocationListener);
		}
	}

	void deactivateSource() {
		if (sourceActive && locationSource != null) {
			sourceActive = false;
			locationSource.deactivate();
		}
	}

	// ---- Read-outs for tests

	public List<Marker> getMarkers() {
		return new ArrayList<>(markers);
	}

	public float getZoom() {
		return zoom;
	}

	public LatLng getTarget() {
		return target;
	}

	public Location getMyLocation() {
		return myLocation;
	}
}
