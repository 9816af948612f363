/*
 * Loads the AppUtil native library and keeps a single process-wide instance whose construction
 * runs the native initApp with a context. netInfoCollect posts this install's channel, version and
 * device id to the server through PosRequest.
 */
package xyz.belnenix.cloudposlib.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.cloudposlib.config.DeviceInfo;

public class InitApp {
	static {
		System.loadLibrary("AppUtil");
	}
	/**
	 * volatile lets the double-checked creation in getInitApp publish a fully built instance; only
	 * the first caller's context is kept, and later ones are ignored.
	 */
	private static volatile InitApp initApp;
	private Context context;
	private InitApp(Context context) {
		this.context = context;
		initApp(context);
	}
	public static InitApp getInitApp(Context context){
		if(initApp == null){
			synchronized (InitApp.class) {
				if(initApp == null){
					initApp = new InitApp(context);
				}
			}
		}
		return initApp;
	}
	public native int getAppType();
	private native void initApp(Context context);

	/**
	 * Sends only when BaseApplication reports app type 1 or 2 and the application meta-data holds
	 * a non-empty channel under that key; otherwise nothing is sent. The reply is only printed.
	 */
	public void netInfoCollect() {
		if (BaseApplication.getAppType() == 1 || BaseApplication.getAppType() == 2) {
			try {
				ApplicationInfo info = context.getPackageManager().getApplicationInfo(
						context.getPackageName(), PackageManager.GET_META_DATA);
				String channel = info.metaData == null ? null : info.metaData.getString("xyz.belnenix.pos.channel");
				if (!TextUtils.isEmpty(channel)) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("devicetype", "2");
					map.put("platform", channel);
					map.put("version", DeviceInfo.getAppVersionName(context));
					map.put("devicetoken", DeviceInfo.getDeviceId(context));
					new PosRequest() {
						public void onFinish(String result) {
							System.out.println(result);
						}
					}.post("Platform", "infoCollect", map);
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
