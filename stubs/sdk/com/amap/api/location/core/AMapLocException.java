/*
 * Stand-in for the AMap Location SDK 1.x error object (jar downloaded from the vendor, not on any
 * registry). AMapLocation.getAMapException() returns one; error code 0 means the fix is good.
 */
package com.amap.api.location.core;

public class AMapLocException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errorCode;

	public AMapLocException() {
		this(0, "success");
	}

	public AMapLocException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
