/*
 * Groups a shop name, a month value and a list of Porder entries, all behind plain accessors.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;
import java.util.List;

public class MonthlytradingBean implements Serializable{
	/**
	 * month is a double, so 3 reads back as 3.0 and needs a cast before use as an int index.
	 */
	private double month;
	private List<Porder> porder;
	private String shopname;
	
	
	public double getMonth() {
		return month;
	}
	public List<Porder> getPorder() {
		return porder;
	}
	public String getShopname() {
		return shopname;
	}
	
	public  void setMonth(double month) {
		this.month = month;
	}
	public  void setPorder(List<Porder> porder) {
		this.porder = porder;
	}
	public  void setShopname(String shopname) {
		this.shopname = shopname;
	}
	
}
