/*
 * Stand-in for com.common.storage.utils.StorageHelper, an unpublished helper jar.
 * getStorageDir returns the folder under which the crash and log writers (CrashHandler,
 * LogCollector) put "crash/starnet/ipos/" and "log/starnet/ipos/": they use Universal Image
 * Loader's StorageUtils.getCacheDirectory(context), so this returns the same, and LaunchActivity
 * finds the files there to upload.
 */
package com.common.storage.utils;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class StorageHelper {

	public static File getStorageDir(Context context) {
		return StorageUtils.getCacheDirectory(context);
	}
}
