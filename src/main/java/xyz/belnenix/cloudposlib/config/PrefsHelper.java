/*
 * Reads and writes the user id, channel id, username and a password digest in the app's default
 * shared preferences. Getters return an empty string for a key never stored, and setters use
 * commit, so the write has finished when they return.
 */
package xyz.belnenix.cloudposlib.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.security.MessageDigest;

public class PrefsHelper {

	public static String getUserId(Context context) {
		return getPrefs(context).getString("userId", "");
	}

	public static void setUserId(Context context, String value) {
		getPrefs(context).edit().putString("userId", value).commit();
	}

	public static String getChannelId(Context context) {
		return getPrefs(context).getString("channelId", "");
	}

	public static void setChannelId(Context context, String value) {
		getPrefs(context).edit().putString("channelId", value).commit();
	}

	public static String getUsername(Context context) {
		return getPrefs(context).getString("username", "");
	}

	public static void setUsername(Context context, String value) {
		getPrefs(context).edit().putString("username", value).commit();
	}

	private static SharedPreferences getPrefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static void setPassword(Context context, String value) {
		// Only a SHA-256 digest is kept, never the password itself.
		String digest = "";
		try {
			// Each digest byte becomes two lowercase hex digits, e.g. byte -1 gives "ff", so 32
			// bytes make a 64-character string.
			for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes("UTF-8"))) {
				digest += String.format("%02x", b);
			}
		} catch (Exception e) {
			// A null value or a missing algorithm lands here, and the digest built so far (empty)
			// is still stored below.
			e.printStackTrace();
		}
		getPrefs(context).edit().putString("password", digest).commit();
	}
}
