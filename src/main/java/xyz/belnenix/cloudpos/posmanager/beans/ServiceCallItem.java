/*
 * Holds one service call record of Strings with plain accessors; MposAcceptBean extends it and
 * inherits these fields.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;

public class ServiceCallItem implements Serializable {
	private String ctime;
	private String id;
	/**
	 * isread is public as well as having a getter and setter, so code may read or write it
	 * directly, and both routes reach the same field.
	 */
	public String isread;
	private String servicetype;
	private String shopname;
	private String status;
	/**
	 * status and tradestatus are separate fields, so updating one leaves the other unchanged.
	 */
	private String tradestatus;
	public String getCtime() {
		return ctime;
	}
	public String getId() {
		return id;
	}
	public String getIsread() {
		return isread;
	}
	public String getServicetype() {
		return servicetype;
	}
	public String getShopname() {
		return shopname;
	}
	public String getStatus() {
		return status;
	}
	public String getTradestatus() {
		return tradestatus;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsread(String isread) {
		this.isread = isread;
	}
	public void setServicetype(String servicetype) {
		this.servicetype = servicetype;
	}
	public void setShopname(String shopname) {
		this.shopname = shopname;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTradestatus(String tradestatus) {
		this.tradestatus = tradestatus;
	}
}
