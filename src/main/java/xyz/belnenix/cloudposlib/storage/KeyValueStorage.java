/*
 * Thin wrapper over the shared KeyValueDao. It ignores empty keys on put and turns a missing value
 * into a caller-supplied default.
 */
package xyz.belnenix.cloudposlib.storage;

import android.content.Context;
import android.text.TextUtils;

import xyz.belnenix.cloudposlib.storage.dao.KeyValueDao;

public class KeyValueStorage {
	private KeyValueDao dao;
	
	public KeyValueStorage(Context context) {
		this.dao = KeyValueDao.getInstance(context);
	}
	
	public long remove(String key) {
		return this.dao.remove(key);
	}
	
	public void put(String key, String value) {
		if (!TextUtils.isEmpty(key))
			this.dao.putValue(key, value);
	}
	
	/**
	 * A stored empty string is returned as is; only a key with no row yields defaultValue.
	 */
	public String get(String key, String defaultValue) {
		String result = this.dao.getValue(key);
		if (result != null)
			return result;
		return defaultValue;
	}
}
