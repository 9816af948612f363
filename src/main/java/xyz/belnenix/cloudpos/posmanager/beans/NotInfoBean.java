/*
 * Holds four String fields, bankname, phone, showname and type, behind plain accessors, and does
 * not implement Serializable.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

public class NotInfoBean  {
	private String bankname;
	/**
	 * phone is kept as text, so leading zeros and symbols stay exactly as set.
	 */
	private String phone;
	private String showname;
	private String type;
	public String getBankname() {
		return bankname;
	}
	public String getPhone() {
		return phone;
	}
	public String getShowname() {
		return showname;
	}
	public String getType() {
		return type;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setShowname(String showname) {
		this.showname = showname;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}
