/*
 * Thin wrappers over android.util.Log; all three methods log at debug level with the given tag and
 * message.
 */
package xyz.belnenix.cloudposlib.config;

import android.util.Log;

public class Logger {

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void debugInfo(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void debugDetail(String tag, String msg) {
		Log.d(tag, msg);
	}
}
