/*
 * Read-only holder for one terminal row: its number, display name and status code, each with a
 * getter and none with a setter.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

/**
 * One MPOS terminal of a shop; status 1 means it is in use.
 */
public class MposSituationBean {
	private String number;
	private String mposname;
	private int status;
	public String getNumber() {
		return number;
	}
	public String getMposname() {
		return mposname;
	}
	public int getStatus() {
		return status;
	}
}
