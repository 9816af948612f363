/*
 * Holds one manager entry with bank name, id, num and username as Strings behind plain accessors.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;

public class MyLowerManagerBean implements Serializable{
	private String bankname;
	private String id;
	/**
	 * num is text, so sorting it as a String puts "10" before "9"; parse it first to get numeric
	 * order.
	 */
	private String num;
	private String username;
	public String getBankname() {
		return bankname;
	}
	public String getId() {
		return id;
	}
	public String getNum() {
		return num;
	}
	public String getUsername() {
		return username;
	}
	
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public void setUsername(String username) {
		this.username = username;
	}

	
}
