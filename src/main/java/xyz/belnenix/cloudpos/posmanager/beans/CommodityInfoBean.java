/*
 * Holds one commodity record as ten String fields with plain getters and setters and no
 * validation.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

import java.io.Serializable;

public class CommodityInfoBean implements Serializable{
	/**
	 * Times, price and counts are all kept as text, so sorting or comparing them needs parsing
	 * first; as strings, "9" sorts after "10".
	 */
	private String endtime;
	private String goodsname;
	/**
	 * goodsprice is a String, so summing several items means parsing each value, and a null or
	 * non-numeric entry fails at that parse rather than here.
	 */
	private String goodsprice;
	private String goodstype;
	private String id;
	private String listpic;
	private String sellnum;
	private String starttime;
	private String status;
	private String storenum;
	
	public String getEndtime() {
		return endtime;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public String getGoodsprice() {
		return goodsprice;
	}
	public String getGoodstype() {
		return goodstype;
	}
	public String getId() {
		return id;
	}
	public String getListpic() {
		return listpic;
	}
	public String getSellnum() {
		return sellnum;
	}
	public String getStarttime() {
		return starttime;
	}
	public String getStatus() {
		return status;
	}
	public String getStorenum() {
		return storenum;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public void setGoodsprice(String goodsprice) {
		this.goodsprice = goodsprice;
	}
	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setListpic(String listpic) {
		this.listpic = listpic;
	}
	public void setSellnum(String sellnum) {
		this.sellnum = sellnum;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStorenum(String storenum) {
		this.storenum = storenum;
	}
}
