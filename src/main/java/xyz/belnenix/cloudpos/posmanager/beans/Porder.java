/*
 * Holds one order line with contact, creation time, number, payment method and a primitive double
 * paymoney.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

public class Porder {
	private String contact;
	private String ctime;
	private String num;
	/**
	 * paymoney is a primitive double, so an unset amount reads as 0.0, and sums over a list of
	 * Porder entries can carry binary rounding error.
	 */
	private double paymoney;
	private String payway;
	
	public String getContact() {
		return contact;
	}
	public String getCtime() {
		return ctime;
	}
	public String getNum() {
		return num;
	}
	public double getPaymoney() {
		return paymoney;
	}
	public String getPayway() {
		return payway;
	}
	
	public void setContact(String contact) {
		this.contact = contact;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public void setPaymoney(double paymoney) {
		this.paymoney = paymoney;
	}
	public void setPayway(String payway) {
		this.payway = payway;
	}
	
	
}
