/*
 * Extends the service list row with four more text fields, all getter-only. mposnum is held as a
 * string, so code that needs a count must parse it.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

/**
 * A service application in full: the list row's fields plus applicant, contact, content and the
 * number of MPOS terminals asked for.
 */
public class ServiceDetailsBean extends ServiceCallItem {
	private String cname;
	private String contact;
	private String content;
	private String mposnum;
	public String getCname() {
		return cname;
	}
	public String getContact() {
		return contact;
	}
	public String getContent() {
		return content;
	}
	public String getMposnum() {
		return mposnum;
	}
}
