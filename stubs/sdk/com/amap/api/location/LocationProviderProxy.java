/*
 * Stand-in for the AMap Location SDK 1.x provider names (not on any registry).
 */
package com.amap.api.location;

public class LocationProviderProxy {

	/** The AMap network (mixed) provider; MyMapActivity passes the same value literally. */
	public static final String AMapNetwork = "lbs";
}
