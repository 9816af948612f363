/*
 * Holds one set of summary figures, with counts kept as Strings and money amounts kept as boxed
 * Double values, each behind a plain getter and setter.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;

public class ManageItem implements Serializable {
	private String deal;
	private String deals;
	/**
	 * The money fields are Double, not double, so they start null, and unboxing an unset one, as
	 * in double d = getPaymoney(), throws NullPointerException.
	 */
	private Double mpaymoney;
	private Double mpaymoneys;
	/**
	 * Counts such as mpossum and shopnum are Strings and need parsing before any arithmetic.
	 */
	private String mpossum;
	private String newshopnum;
	private Double opaymoney;
	private Double opaymoneysum;
	private Double paymoney;
	/**
	 * Adding amounts such as 0.1 and 0.2 as Double gives 0.30000000000000004, so display code
	 * should round or format the result.
	 */
	private Double paymoneysum;
	private String shopnum;
	public String getDeal() {
		return deal;
	}
	public String getDeals() {
		return deals;
	}
	public Double getMpaymoney() {
		return mpaymoney;
	}
	public Double getMpaymoneys() {
		return mpaymoneys;
	}
	public String getMpossum() {
		return mpossum;
	}
	public String getNewshopnum() {
		return newshopnum;
	}
	public Double getOpaymoney() {
		return opaymoney;
	}
	public Double getOpaymoneysum() {
		return opaymoneysum;
	}
	public Double getPaymoney() {
		return paymoney;
	}
	public Double getPaymoneysum() {
		return paymoneysum;
	}
	public String getShopnum() {
		return shopnum;
	}
	public void setDeal(String deal) {
		this.deal = deal;
	}
	public void setDeals(String deals) {
		this.deals = deals;
	}
	public void setMpaymoney(Double mpaymoney) {
		this.mpaymoney = mpaymoney;
	}
	public void setMpaymoneys(Double mpaymoneys) {
		this.mpaymoneys = mpaymoneys;
	}
	public void setMpossum(String mpossum) {
		this.mpossum = mpossum;
	}
	public void setNewshopnum(String newshopnum) {
		this.newshopnum = newshopnum;
	}
	public void setOpaymoney(Double opaymoney) {
		this.opaymoney = opaymoney;
	}
	public void setOpaymoneysum(Double opaymoneysum) {
		this.opaymoneysum = opaymoneysum;
	}
	public void setPaymoney(Double paymoney) {
		this.paymoney = paymoney;
	}
	public void setPaymoneysum(Double paymoneysum) {
		this.paymoneysum = paymoneysum;
	}
	public void setShopnum(String shopnum) {
		this.shopnum = shopnum;
	}
	
}
