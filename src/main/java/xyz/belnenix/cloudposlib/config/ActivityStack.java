/*
 * Process-wide registry of activities keyed by name; add stores one, and finishAll finishes every
 * stored activity and then empties the map.
 */
package xyz.belnenix.cloudposlib.config;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ActivityStack {

	public static Map<String, Activity> activities = new HashMap<>();

	public static void finishAll() {
		for (String key : activities.keySet()) {
			Activity activity = activities.get(key);
			if (activity != null) {
				activity.finish();
			}
		}
		// Cleared after the loop rather than inside it, so the key set is never changed while it
		// is being iterated.
		activities.clear();
	}

	/**
	 * A repeated name replaces the earlier entry, which finishAll will then no longer reach.
	 */
	public static void add(String name, Activity activity) {
		activities.put(name, activity);
	}
}
