/*
 * Static helpers that query the package manager and telephony service; each swallows failures and
 * returns null, false or a preset value instead of throwing. getAppVersionName builds on
 * getPackageInfo, and getDeviceId uses hasPermission to decide whether it may ask the telephony
 * service.
 */
package xyz.belnenix.cloudposlib.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceInfo {

	public static int mode = 2;

	static public PackageInfo getPackageInfo(Context context) {
		PackageManager pm = context.getPackageManager();
		// Stays null when the lookup throws, so callers must handle null.
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(context.getPackageName(), 0);
		} catch (Exception e) {
		}
		return pi;
	}

	public static boolean hasPermission(Context context, String permission) {
		PackageManager pm = context.getPackageManager();

		try {
			// Any result other than granted, and any exception, counts as no permission.
			int hasPermission = pm.checkPermission(permission,
					context.getPackageName());
			if (hasPermission != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	static public String getAppVersionName(Context context) {
		PackageInfo pi = getPackageInfo(context);
		return pi == null ? null : pi.versionName;
	}

	public static String getDeviceId(Context context) {
		TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		if (telManager == null)
			return null;

		// Returned unchanged when the permission is missing or the telephony call throws.
		String imei = "011472001975695";

		try {
			if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
				// On the granted path the telephony value is returned as is, even if null.
				imei = telManager.getDeviceId();
			}
		} catch (Exception e) {
		}
		return imei;
	}

	/**
	 * Instance method, so callers create a DeviceInfo to use it; the SDK level comes back as a
	 * string that callers parse.
	 */
	public String getSdkVersion(){
		return Build.VERSION.SDK;
	}

}
