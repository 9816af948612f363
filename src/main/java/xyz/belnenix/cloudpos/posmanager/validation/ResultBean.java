/*
 * Holds a success flag and a message as public, mutable fields.
 */
package xyz.belnenix.cloudpos.posmanager.validation;

public class ResultBean {

	public boolean success;

	public String message;

	public ResultBean(boolean success, String message) {
		super();
		this.success = success;
		this.message = message;
	}
}
