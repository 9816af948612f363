/*
 * Stand-in for Umeng analytics' MobclickAgent (shipped only as an AAR, not usable here).
 * Analytics is an outside service that is not rebuilt, so every call is a no-op.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onPageStart(String pageName) {
	}

	public static void onPageEnd(String pageName) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
