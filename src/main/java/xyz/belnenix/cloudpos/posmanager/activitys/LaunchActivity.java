/*
 * Splash screen that starts the push service, installs the crash handler, and uploads one stored
 * crash file, or one info log when the crash directory is missing or empty. onPostCreate posts
 * delayedTask almost immediately through delayHandler, and initData schedules message 1 on
 * LaunchHandler three seconds out. onDestroy removes that message, so it is not delivered after
 * the activity is gone. uploadLogFiles scans one storage directory, takes the phone number and
 * time text from the file name, and posts the file as a multipart upload to the bugCollect action.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.android.pushservice.PushManager;
import com.common.storage.utils.StorageHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.crash.CrashHandler;
import xyz.belnenix.cloudpos.posmanager.crash.LogCollector;
import xyz.belnenix.cloudpos.posmanager.helpers.FullScreenHelper;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.DeviceInfo;
import xyz.belnenix.cloudposlib.config.PrefsHelper;

public class LaunchActivity extends BaseActivity {

	private boolean initialized = false;

	private android.os.Handler handler=new LaunchHandler(this);


	android.os.Handler delayHandler = new android.os.Handler();

	Runnable delayedTask = new LaunchTaskRunnable(this);

	FullScreenHelper statusPanel;
	/**
	 * Removing the pending callback before posting leaves exactly one queued run of delayedTask,
	 * delayMills milliseconds out, however often this is called.
	 */
	void postDelayedTask(int delayMills) {
		delayHandler.removeCallbacks(delayedTask);
		delayHandler.postDelayed(delayedTask, delayMills);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launch);
		PushManager.startWork(getApplicationContext(),
				0, "YOUR_BAIDU_PUSH_API_KEY");
		if (!initialized) {
			CrashHandler crashHandler = CrashHandler.getInstance();
			crashHandler.init(activity);

			LogCollector logC=new LogCollector(activity);
			logC.clearLog();
			// The info logs are tried only when uploadLogFiles returns false, which happens only
			// when storage is mounted and the crash directory is missing or empty. An unmounted
			// card returns true and skips the info logs.
			if(!uploadLogFiles("crash")){//若无崩溃file则上传日志file
				uploadLogFiles("info");
			}
		}
		statusPanel = FullScreenHelper.create(this,
				findViewById(R.id.fullscreen_content), 6);
		statusPanel.enable();
		statusPanel.setListener(new LaunchVisibilityListener(this));


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeMessages(1);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// A 1 ms delay runs the task on the main looper after the current creation work has
		// finished.
		postDelayedTask(1);
	}

	@Override
	protected String getTitleText() {
		return null;
	}

	@Override
	public void onClick(View v) {
	}
	String logFilePath ;
	/**
	 * Returns false only when external storage is mounted and the directory is missing or has no
	 * entries; in every other case it returns true, even when nothing is sent. File names are read
	 * as <mobile>-<type>-<time>.<ext>, where the type is log or crash.
	 */
	boolean uploadLogFiles(String type){
		boolean isUpload=true;
    	// 获取手机号码
		String username = PrefsHelper.getUsername(activity);
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			String paths = "";
			// The info type reads the log directory, and any other type reads the crash directory.
			if (type.equals("info")) {
				paths=StorageHelper.getStorageDir(activity).getPath()+"/log/starnet/ipos/";	
			}else {
				paths=StorageHelper.getStorageDir(activity).getPath()+"/crash/starnet/ipos/";
			}

			File file = new File(paths) ;
			if (file.exists() == false) {
				isUpload=false;
			} 
			else {
				String[] strFileNames = file.list();
				if (strFileNames.length == 0) {
					isUpload=false;
				}else {
					String[] filePaths = new String[strFileNames.length];
					for(int i = 0; i < strFileNames.length; i++)
					{
						filePaths[i] = paths + strFileNames[i];
						try {
							File f=new File(filePaths[i]);
							BufferedReader reader = new BufferedReader(new FileReader(f));
							StringBuffer sbf = new StringBuffer();
							String line = "";
							while((line = reader.readLine()) != null) {
								sbf.append(line);
							}
							reader.close();
							// An empty file is deleted, and the scan stops there without uploading
							// anything in this call.
							if (TextUtils.isEmpty(sbf.toString())) {
								f.delete();
								break;
							}else {
								String fileType="";
								String mobi="";
								String datestr="";
								if (type.equals("info")) {
									if (strFileNames[i].indexOf("-log-")!=-1) {
										fileType="2";
										// When the first five characters contain log, the name has
										// no phone prefix, so the saved username is sent instead.
										// For example, -log-42.txt gives the username and ctime
										// 42.
										if (strFileNames[i].substring(0,5).indexOf("log")!=-1) {
											mobi=username;
										}else {
											mobi = strFileNames[i].substring(0, strFileNames[i].indexOf("-"));
										}
										String datePart= strFileNames[i].split("-log-")[1];
										// Drops the last four characters of the extension. For
										// example, 555-log-42.txt gives mobi 555 and ctime 42.
										datestr=datePart.substring(0, datePart.length()-4);
									}else {
										// In the info directory, files without -log- are skipped
										// and kept.
										continue;
									}
								}else {
									if (strFileNames[i].indexOf("-crash-")!=-1) {
										fileType="1";
										if (strFileNames[i].substring(0,5).indexOf("crash")!=-1) {
											mobi=username;
										}else {
											mobi = strFileNames[i].substring(0, strFileNames[i].indexOf("-"));
										}
										String datePart= strFileNames[i].split("-crash-")[1];
										datestr=datePart.substring(0, datePart.length()-4);
									}else {
										// In the crash directory, files without -crash- are
										// deleted before the scan moves on.
										File ff=new File(filePaths[i]);
										ff.delete();
										continue;
									}
								}
								logFilePath=filePaths[i];
								Map<String, String> map=new HashMap<String, String>();
								Map<String, String> filemap=new HashMap<String, String>();
								map.put("devicetype", "2");
								map.put("mobile", mobi);	//手机号
								map.put("platform", "1");	
								map.put("app_version", new DeviceInfo().getAppVersionName(activity));
								map.put("sys_version", new DeviceInfo().getSdkVersion());
								filemap.put("logfile", logFilePath);
								map.put("type", "2");
								map.put("logtype", fileType);
								map.put("ctime", datestr);
								LaunchInfoRequest request=new LaunchInfoRequest(this);
								// One file is posted per call, and the break that follows ends the
								// loop right after the first upload.
								request.post(request.getProgressEntity("Rushlog", "bugCollect", map, filemap, new NoOpProgressListener(this)));
								break;
							}
						} catch (Exception e) {
							// Any read or parse error deletes the current file and ends the scan.
							e.getStackTrace();
							File f=new File(filePaths[i]);
							if (f.exists()) {
								f.delete();
							}
							Log.e(this.getClass().getName(), e.getMessage());
							break;
						}
					}
				}
			}
		}
		return isUpload;
    }

	@Override
	protected void initView() {
		
	}

	@Override
	protected void initData() {
		// Message 1 goes to LaunchHandler after 3000 ms, unless onDestroy removes it first.
		handler.sendEmptyMessageDelayed(1, 3000);
	}

	@Override
	protected void initListener() {
		
	}

}
