/*
 * Stand-in for the AMap 2D map SDK's MapView (not on any registry): a real, empty FrameLayout,
 * inflatable from XML, holding one AMap. The lifecycle calls are recorded;
 * onPause / onResume stop and restart the map's location source.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

	private final AMap map = new AMap();
	private String lifecycleState = "new";

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public AMap getMap() {
		return map;
	}

	public void onCreate(Bundle savedInstanceState) {
		lifecycleState = "created";
	}

	public void onResume() {
		lifecycleState = "resumed";
		map.activateSourceIfEnabled();
	}

	public void onPause() {
		lifecycleState = "paused";
		map.deactivateSource();
	}

	/**
	 * Empty, so outState gets nothing; the AMap SDK's MapView saves the map's current state into
	 * it here.
	 */
	public void onSaveInstanceState(Bundle outState) {
	}

	public void onDestroy() {
		lifecycleState = "destroyed";
		map.deactivateSource();
	}

}
