/*
 * Stand-in for the AMap Location SDK 1.x AMapLocation (not on any registry): an android Location
 * with a city code and an error object. Tests build one and hand it to
 * LocationManagerProxy.setTestLocation. The address the app reads is the "desc" string of
 * getExtras(), which the (lat, lng, cityCode, desc) constructor fills in.
 */
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.core.AMapLocException;

public class AMapLocation extends Location {

	private String cityCode;
	/**
	 * Always code 0 in this stub, so no fix ever reports an error; the SDK sets a nonzero code
	 * when locating fails.
	 */
	private AMapLocException exception = new AMapLocException();

	public AMapLocation(String provider) {
		super(provider);
	}

	public AMapLocation(Location location) {
		super(location);
	}

	public AMapLocation(double latitude, double longitude, String cityCode, String desc) {
		super(LocationProviderProxy.AMapNetwork);
		setLatitude(latitude);
		setLongitude(longitude);
		setTime(System.currentTimeMillis());
		this.cityCode = cityCode;
		Bundle extras = new Bundle();
		extras.putString("desc", desc);
		setExtras(extras);
	}

	public String getCityCode() {
		return cityCode;
	}

	public AMapLocException getAMapException() {
		return exception;
	}
}
