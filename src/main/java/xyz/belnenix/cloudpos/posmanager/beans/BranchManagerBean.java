/*
 * Holds one branch manager record as five plain String fields, read and written only through
 * matching getters and setters that store the value with no checks.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * changing the fields changes it.
 */
public class BranchManagerBean implements Serializable{
	private String id;
	private String num;
	private String position;
	private String user_phone;
	private String username;
	public String getId() {
		return id;
	}
	public String getNum() {
		return num;
	}
	public String getPosition() {
		return position;
	}
	public String getUser_phone() {
		return user_phone;
	}
	public String getUsername() {
		return username;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public void setUser_phone(String user_phone) {
		this.user_phone = user_phone;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
}
