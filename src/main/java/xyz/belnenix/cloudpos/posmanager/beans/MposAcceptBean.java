/*
 * Adds public name and code fields to the fields it inherits from ServiceCallItem.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

public class MposAcceptBean extends ServiceCallItem {
	public String name;
	public String code;
}
