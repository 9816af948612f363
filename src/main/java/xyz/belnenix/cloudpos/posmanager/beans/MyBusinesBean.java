/*
 * Holds five business figures, attend, claim, code, noclaim and noclaimall, all Strings behind
 * plain accessors.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

public class MyBusinesBean {
	private String attend;
	/**
	 * These values are text, so any total or comparison must parse them first, and a null field
	 * fails that parse.
	 */
	private String claim;
	private String code;
	private String noclaim;
	private String noclaimall;
	public String getAttend() {
		return attend;
	}
	public String getClaim() {
		return claim;
	}
	public String getCode() {
		return code;
	}
	public String getNoclaim() {
		return noclaim;
	}
	public String getNoclaimall() {
		return noclaimall;
	}
	public void setAttend(String attend) {
		this.attend = attend;
	}
	public void setClaim(String claim) {
		this.claim = claim;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setNoclaim(String noclaim) {
		this.noclaim = noclaim;
	}
	public void setNoclaimall(String noclaimall) {
		this.noclaimall = noclaimall;
	}
}
