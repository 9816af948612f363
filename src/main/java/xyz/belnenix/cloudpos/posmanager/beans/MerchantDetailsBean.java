/*
 * Holds one merchant's details, with name, type, number and counts as Strings, and amounts and
 * coordinates as primitive doubles. The primitive fields are never null; any left unset reads as
 * 0.0.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;

public class MerchantDetailsBean implements Serializable{
	/**
	 * Because amounts is a primitive double, a missing value and a real zero both read as 0.0 and
	 * cannot be told apart.
	 */
	private double amounts;
	private String goods_num;
	private String id;
	/**
	 * latitude and longitude default to 0.0, which is itself a valid coordinate pair, so a test
	 * for missing coordinates cannot rely on null.
	 */
	private double latitude;
	private double longitude;
	private double mops_amounts;
	private String mpos_num;
	/**
	 * Counts such as order_num, goods_num and mpos_num are Strings, so summing them needs parsing
	 * first, for example "12" becomes 12.
	 */
	private String order_num;
	private String population;
	private double rest_amounts;
	private String shopname;
	private String shopnum;
	private String shoptype;
	public double getAmounts() {
		return amounts;
	}
	public String getGoods_num() {
		return goods_num;
	}
	public String getId() {
		return id;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public double getMops_amounts() {
		return mops_amounts;
	}
	public String getMpos_num() {
		return mpos_num;
	}
	public String getOrder_num() {
		return order_num;
	}
	public String getPopulation() {
		return population;
	}
	public double getRest_amounts() {
		return rest_amounts;
	}
	public String getShopname() {
		return shopname;
	}
	public String getShopnum() {
		return shopnum;
	}
	public String getShoptype() {
		return shoptype;
	}
	public void setAmounts(double amounts) {
		this.amounts = amounts;
	}
	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setMops_amounts(double mops_amounts) {
		this.mops_amounts = mops_amounts;
	}
	public void setMpos_num(String mpos_num) {
		this.mpos_num = mpos_num;
	}
	public void setOrder_num(String order_num) {
		this.order_num = order_num;
	}
	public void setPopulation(String population) {
		this.population = population;
	}
	public void setRest_amounts(double rest_amounts) {
		this.rest_amounts = rest_amounts;
	}
	public void setShopname(String shopname) {
		this.shopname = shopname;
	}
	public void setShopnum(String shopnum) {
		this.shopnum = shopnum;
	}
	public void setShoptype(String shoptype) {
		this.shoptype = shoptype;
	}
	
	
}
