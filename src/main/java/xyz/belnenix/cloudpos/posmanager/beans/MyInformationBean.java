/*
 * Holds one user profile with login, real name, mail and position, plus a bank, branch and region,
 * all Strings with plain accessors.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

public class MyInformationBean {
	/**
	 * Nothing here requires any field to be filled; each stays null until its setter runs, so
	 * display code should guard against null.
	 */
	private String bankname;
	private String branch;
	private String id;
	/**
	 * mail is stored as given, and no format check happens in this class.
	 */
	private String mail;
	private String position;
	private String region;
	private String user_login;
	private String user_realname;
	public String getBankname() {
		return bankname;
	}
	public String getBranch() {
		return branch;
	}
	public String getId() {
		return id;
	}
	public String getMail() {
		return mail;
	}
	public String getPosition() {
		return position;
	}
	public String getRegion() {
		return region;
	}
	public String getUser_login() {
		return user_login;
	}
	public String getUser_realname() {
		return user_realname;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	public void setBranch(String branch) {
		this.branch = branch;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setUser_login(String user_login) {
		this.user_login = user_login;
	}
	public void setUser_realname(String user_realname) {
		this.user_realname = user_realname;
	}
	
}
