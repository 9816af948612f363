/*
 * Holds one notification row with a getter for every field. isread is the only field with a
 * setter, so a row can be marked read in place without replacing the list entry.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

/**
 * One notification row. ctime reads "yyyy-MM-dd HH:mm"; isread "2" means unread, "1" read.
 */
public class MsgListBean {
	private String id;
	private String title;
	private String ctime;
	private String isread;
	private String manager;
	private String manager_bank;
	public String getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getCtime() {
		return ctime;
	}
	public String getIsread() {
		return isread;
	}
	public String getManager() {
		return manager;
	}
	public String getManager_bank() {
		return manager_bank;
	}
	public void setIsread(String isread) {
		this.isread = isread;
	}
}
