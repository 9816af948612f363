/*
 * Read-only record with getters only and no constructor, so its fields stay null until something
 * outside the class fills them, such as JSON parsing.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

/**
 * A message or published info in full; pic is an image URL, sendtarget names the receivers.
 */
public class InfoDetilBean {
	private String title;
	private String ctime;
	private String content;
	private String pic;
	private String sendtarget;
	public String getTitle() {
		return title;
	}
	public String getCtime() {
		return ctime;
	}
	public String getContent() {
		return content;
	}
	public String getPic() {
		return pic;
	}
	public String getSendtarget() {
		return sendtarget;
	}
}
