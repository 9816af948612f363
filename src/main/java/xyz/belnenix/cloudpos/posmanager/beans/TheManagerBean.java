/*
 * Holds one manager account with bank name, id, login, phone and real name, each a String with a
 * plain getter and setter.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;

public class TheManagerBean implements Serializable {

	private String bankname;
	private String id;
	private String user_login;
	/**
	 * user_phone is text, so it keeps leading zeros and formatting exactly as set, and nothing
	 * here validates it.
	 */
	private String user_phone;
	private String user_realname;

	public String getBankname() {
		return bankname;
	}

	public String getId() {
		return id;
	}

	public String getUser_login() {
		return user_login;
	}

	public String getUser_phone() {
		return user_phone;
	}

	public String getUser_realname() {
		return user_realname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUser_login(String user_login) {
		this.user_login = user_login;
	}

	public void setUser_phone(String user_phone) {
		this.user_phone = user_phone;
	}

	public void setUser_realname(String user_realname) {
		this.user_realname = user_realname;
	}

}
