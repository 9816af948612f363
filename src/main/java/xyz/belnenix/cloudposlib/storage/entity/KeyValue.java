/*
 * Serializable holder for one key and its string value, passed between KeyValueDao's write
 * methods.
 */
package xyz.belnenix.cloudposlib.storage.entity;

import java.io.Serializable;

public class KeyValue implements Serializable {
	private static final long serialVersionUID = 1L;
	public String key;
	public String value;
	
	public KeyValue() {}

	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
