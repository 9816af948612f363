/*
 * Checks the server for a newer release, asks the user whether to upgrade, downloads the APK and
 * opens the system installer. The constructor calls getVersion, whose callback uses compareVersion
 * and showDialog. The upgrade button runs readyDownLoad, which sets the file field and starts
 * downLoadNewApk on a background thread. That thread touches no views: it posts CREATE_PROGRESS,
 * SHOW_PROGRESS, ON_DOWNLOAD_FINISH or SHOW_MESSAGE to handler, and the finish message leads to
 * install, which opens only APKs signed like this app.
 */
package xyz.belnenix.cloudposlib.network;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.listener.ProgressListener;
import xyz.belnenix.cloudposlib.config.DeviceInfo;
import xyz.belnenix.cloudposlib.views.EToast;
import xyz.belnenix.cloudposlib.views.LoadingDialog;
import xyz.belnenix.cloudposlib.views.UIAlert;

public class CheckVersion {
	Activity activity;
	UIAlert.Builder alert = null;
	LoadingDialog loadingDialog;
	File file;
	/**
	 * Codes the download thread sends to handler: msg.obj holds an Integer length for
	 * CREATE_PROGRESS, a Long byte total for SHOW_PROGRESS and a String toast for SHOW_MESSAGE.
	 */
	private final static int SHOW_MESSAGE = 0x01, SHOW_PROGRESS = 0x02,
			ON_DOWNLOAD_FINISH = 0x03, CREATE_PROGRESS = 0x04;
	/**
	 * Created without a Looper argument, so it runs on the thread that built this object, where
	 * every dialog and toast update happens.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_MESSAGE:
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				EToast.show(activity, msg.obj.toString());
				break;
			case SHOW_PROGRESS:
				if (loadingDialog != null) {
					loadingDialog.setProgress((Long) msg.obj);
				}
				break;
			case ON_DOWNLOAD_FINISH:
				// Dismisses only a visible dialog; install runs only once readyDownLoad has set
				// file.
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				if (file != null) {
					install();
				}
				break;
			case CREATE_PROGRESS:
				createDialog((Integer) msg.obj);
				break;
			}
			return false;
		}
	});

	/**
	 * Creates the dialog once and reuses it for later downloads. Progress and maximum are reset
	 * only when the dialog is not visible, so a repeated CREATE_PROGRESS during a download keeps
	 * the bar. size is an int cast of the content length, -1 when the length is unknown.
	 */
	void createDialog(int size) {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(activity);
			loadingDialog.setTitle("下载中");
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
			loadingDialog.setProgress(0L);
			loadingDialog.setMax(size);
		}
	}

	/**
	 * Only a 200 response opens the progress dialog and copies the body to file in 1024-byte
	 * reads. NetWorkInputStream reports the running total after each read, so reads of 1024, 1024
	 * and 500 bytes post 1024, 2048 and 2548. An IOException from the request or the copy posts
	 * the failure toast instead of the finish message.
	 */
	private void downLoadNewApk(final String url, final File file) {
		new Thread() {
			public void run() {
				try {
					HttpClient httpClient = new DefaultHttpClient();
					HttpPost httppost = new HttpPost(url);
					HttpResponse response = httpClient.execute(httppost);
					if (response.getStatusLine().getStatusCode() == 200) {
						HttpEntity entity = response.getEntity();
						Message m = Message.obtain();
						m.what = CREATE_PROGRESS;
						m.obj = (int) entity.getContentLength();
						handler.sendMessage(m);
						ProgressListener listener = new ProgressListener() {
							@Override
							public void progress(long starts) {
								Message m = Message.obtain();
								m.what = SHOW_PROGRESS;
								m.obj = starts;
								handler.sendMessage(m);
							}
						};
						NetWorkInputStream is = new NetWorkInputStream(
								entity.getContent(), listener);
						byte[] buffer = new byte[1024];
						OutputStream os = new FileOutputStream(file);
						int len = 0;
						while ((len = is.read(buffer)) != -1) {
							os.write(buffer, 0, len);
						}
						os.close();
						is.close();
						handler.sendEmptyMessage(ON_DOWNLOAD_FINISH);
					}
				} catch (IOException e) {
					e.printStackTrace();
					Message m = Message.obtain();
					m.obj = "下载失败";
					m.what = SHOW_MESSAGE;
					handler.sendMessage(m);
				}
			};
		}.start();
	}

	/**
	 * Must be built on a thread with a Looper. isMain true hides the "already latest" and "invalid
	 * URL" toasts and false shows them.
	 */
	public CheckVersion(final Activity activity, final boolean isMain) {
		this.activity = activity;
		getVersion(isMain);
	}

	/**
	 * The progress HUD stays up until the reply arrives; onFinish runs on PosRequest's handler
	 * thread, so it can dismiss the HUD and show toasts directly.
	 */
	private void getVersion(final boolean isMain) {
		final ProgressDialog progressHUD = new ProgressDialog(activity);
		progressHUD.show();
		Map<String, String> map = new HashMap<String, String>();
		map.put("type", BaseApplication.getAppType() + "");
		map.put("devicetype", "2");
		map.put("version", DeviceInfo.getAppVersionName(activity));
		new PosRequest() {
			public void onFinish(String result) {
				progressHUD.dismiss();
				Type listType = new TypeToken<ResponseBean<Map<String, String>>>() {
				}.getType();
				ResponseBean<Map<String, String>> responseBean = new Gson()
						.fromJson(result, listType);
				// Code "0000" carries the release info, "-1" shows the server's message whatever
				// isMain is, and any other code is treated like no update.
				if ("0000".equals(responseBean.getCode())) {
					Map<String, String> detailInfo = responseBean
							.getDetailInfo();
					String versionNo = detailInfo.get("version");
					boolean isMust = detailInfo.get("is_force").equals("1");
					if (compareVersion(versionNo)) {
						String url = detailInfo.get("url");
						// The URL passes when "http:" or "https:" appears anywhere in it, not only
						// at the start.
						if (!TextUtils.isEmpty(url) && (url.indexOf("http:") != -1
								|| url.indexOf("https:") != -1)) {
							showDialog(versionNo, url, isMust);
						} else if (!isMain) {
							EToast.show(activity, "下载地址无效!");
						}
					} else if (!isMain) {
						EToast.show(activity, "您当前已是最新版本");
					}
				} else if ("-1".equals(responseBean.getCode())) {
					EToast.show(activity, responseBean.getMessage());
				} else if (!isMain) {
					EToast.show(activity, "您当前已是最新版本");
				}
				System.out.println(result);
			}
		}.post("Release", "release", map);
	}

	/**
	 * Segments are compared as numbers in order up to the shorter length, and the first difference
	 * decides, e.g. server 1.10 is newer than local 1.9. If all shared segments match, a longer server version counts as newer, e.g. server 1.2.1 vs
	 * local 1.2 returns true, and 1.2 vs 1.2 returns false.
	 */
	final boolean compareVersion(String versionNo) {
		// split takes a regex, so the dot is escaped; "1.2.3" gives three segments. A segment that
		// is not a plain integer makes Integer.valueOf throw NumberFormatException.
		String[] serverVersion = versionNo.split("\\.");
		String[] localVersion = DeviceInfo.getAppVersionName(activity).split("\\.");

		System.out.println(versionNo);
		for (int i = 0; i < serverVersion.length; i++) {
			System.out.println(serverVersion[i]);
		}
		System.out.println("=======");
		System.out.println(DeviceInfo.getAppVersionName(activity));
		for (int i = 0; i < localVersion.length; i++) {
			System.out.println(localVersion[i]);
		}

		int length;
		if (serverVersion.length > localVersion.length) {
			length = localVersion.length;
		} else {
			length = serverVersion.length;
		}
		for (int i = 0; i < length; i++) {
			System.out.println(serverVersion[i] + ":" + localVersion[i]);
			if (Integer.valueOf(serverVersion[i]).compareTo(Integer.valueOf(localVersion[i])) > 0) {
				System.out.println("A");
				return true;
			} else if (Integer.valueOf(serverVersion[i]).compareTo(Integer.valueOf(localVersion[i])) != 0) {
				System.out.println("C");
				return false;
			}
			System.out.println("B");
		}
		System.out.println("D：" + (serverVersion.length > localVersion.length));
		return serverVersion.length > localVersion.length;
	}

	/**
	 * Targets an "apk" folder in the external cache dir and leaves the file field pointing at the
	 * APK that install later checks. Without mounted external storage nothing downloads and a
	 * toast is shown.
	 */
	final void readyDownLoad(String url) {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			file = new File(activity.getExternalCacheDir(), "apk/");
			if (file.exists() && !file.isDirectory()) {
				file.delete();
			}
			if (!file.exists()) {
				file.mkdirs();
			}
			// The name is the URL's last path segment, e.g. a URL ending in "/dl/pos.apk" saves
			// pos.apk; an older copy with that name is deleted first.
			file = new File(file, url.substring(url.lastIndexOf('/') + 1));
			if (file.exists()) {
				file.delete();
			}
			downLoadNewApk(url, file);
		} else {
			EToast.show(activity, "没有存储空间，不能下载!");
		}
	}

	/**
	 * The builder lives in a field and is reused, so each call overwrites its title, message and
	 * buttons; with isForce, cancelling also finishes the activity.
	 */
	final void showDialog(String version, final String url,
			final boolean isForce) {
		if (alert == null) {
			alert = new UIAlert.Builder(activity);
		}
		alert.setCancelable(false);
		alert.setTitle("发现新版本");
		alert.setMessage("发现最新版本：v" + version + ",您现在要升级吗？");

		alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				if (isForce) {
					activity.finish();
				}
			}
		});
		alert.setPositiveButton("升级", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				readyDownLoad(url);
			}
		});
		alert.create().show();
	}

	/**
	 * True only when the archive parses, has at least one signature, and its signature set equals
	 * this app's; HashSets ignore order and duplicates. An unparseable or unsigned archive, or an
	 * own package that cannot be found, gives false.
	 */
	private boolean isSignedLikeThisApp(File apk) {
		PackageManager pm = activity.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(),
				PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo own = pm.getPackageInfo(activity.getPackageName(),
					PackageManager.GET_SIGNATURES);
			if (own.signatures == null || own.signatures.length == 0) {
				return false;
			}
			return new HashSet<Signature>(Arrays.asList(own.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void install() {
		if (!isSignedLikeThisApp(file)) {
			file.delete();
			EToast.show(activity, "下载失败");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse("file://" + file.getPath()),
				"application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
