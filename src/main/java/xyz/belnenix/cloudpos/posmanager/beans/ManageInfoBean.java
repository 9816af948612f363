/*
 * Holds one item with a title, a time, a read flag and three count fields, all Strings behind
 * plain accessors.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

public class ManageInfoBean {
	private String count;
	private String ctime;
	private String id;
	/**
	 * isread and the three counts are text, so totals need parsing first: "4" and "6" parsed give
	 * 10, while joining them as strings gives "46".
	 */
	private String isread;
	private String isreadcount;
	private String noreadcount;
	private String title;
	public String getCount() {
		return count;
	}
	public String getCtime() {
		return ctime;
	}
	public String getId() {
		return id;
	}
	public String getIsread() {
		return isread;
	}
	public String getIsreadcount() {
		return isreadcount;
	}
	public String getNoreadcount() {
		return noreadcount;
	}
	public String getTitle() {
		return title;
	}
	public void setCount(String count) {
		this.count = count;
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
	public void setIsreadcount(String isreadcount) {
		this.isreadcount = isreadcount;
	}
	public void setNoreadcount(String noreadcount) {
		this.noreadcount = noreadcount;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
