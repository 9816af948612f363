/*
 * Serializable message with a title, a description and a nested custom_content block carrying id,
 * type, shop, user and badge fields.
 */
package xyz.belnenix.cloudposlib.beans;

import java.io.Serializable;

public class PushMsg implements Serializable {
	public String description;
	public String title;

	public CustomContent custom_content;

	/**
	 * Non-static inner class, so each instance holds a reference to an enclosing PushMsg, which
	 * Java serialization writes out along with it.
	 */
	public class CustomContent implements Serializable {
		public String id;
		public String type;
		public String shopid;
		public String shopname;
		public String uid;
		public String username;
		public int badge;
	}
}
