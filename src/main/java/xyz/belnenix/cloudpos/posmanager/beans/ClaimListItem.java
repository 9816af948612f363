/*
 * Read-only record whose fields have getters only; ClaimBeans and LowerMerchantBean extend it
 * without adding fields. Because it is Serializable, an item can be passed as an Intent extra.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;

/**
 * One shop row of a merchant list; tradestatus ("1" claimed, "2" not claimed) chooses the button
 * of the detail screen.
 */
public class ClaimListItem implements Serializable {
	private String id;
	private String shopname;
	private String contact;
	private String address;
	private String tradestatus;
	public String getId() {
		return id;
	}
	public String getShopname() {
		return shopname;
	}
	public String getContact() {
		return contact;
	}
	public String getAddress() {
		return address;
	}
	public String getTradestatus() {
		return tradestatus;
	}
}
