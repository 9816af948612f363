/*
 * Holds one clerk account record with id, login name, real name, type and last login time, all
 * Strings behind plain accessors.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;

public class ManagerClerkBean implements Serializable{
	
	private String id;
	/**
	 * last_login_time is raw text, so any date handling must parse it with a format this class
	 * never checks.
	 */
	private String last_login_time;
	private String user_login;
	private String user_realname;
	/**
	 * user_type is a String, so comparisons need equals rather than ==.
	 */
	private String user_type;
	public String getId() {
		return id;
	}
	public String getLast_login_time() {
		return last_login_time;
	}
	public String getUser_login() {
		return user_login;
	}
	public String getUser_realname() {
		return user_realname;
	}
	public String getUser_type() {
		return user_type;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLast_login_time(String last_login_time) {
		this.last_login_time = last_login_time;
	}
	public void setUser_login(String user_login) {
		this.user_login = user_login;
	}
	public void setUser_realname(String user_realname) {
		this.user_realname = user_realname;
	}
	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
	
}
