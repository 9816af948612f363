/*
 * Carries one product's listing data: names, prices, type, stock and sales counts, pictures, start
 * and end times, several status fields and a UI selection flag. It is Serializable and has only
 * plain accessors with no checks. Several fields share names with GoodsDetailBean but differ in
 * type. endprice is a double here and a String there, prepay a String here and a double there,
 * goodstype a String here and a short there, and ischeck an int here and a String there. mainpic
 * is a single String here but a list there, so copying values between the two beans needs explicit
 * conversion.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.io.Serializable;

public class GoodsBean implements Serializable
{

	private double accountfee;
	private double endprice;
	private long endtime;
	/**
	 * goodsNum, sellnum and storenum are three separate counters; setting one never changes the
	 * others.
	 */
	private int goodsNum;
	private String goodsdesc;
	private String goodsname;
	private double goodsprice;
	private String goodstype;
	private String id;
	private double initialprice;
	private String isbargain;
	private int ischeck;
	private String isdisplay;
	private String isprice;
	private String listpic;
	private String location;
	private String mainpic;
	private String pircestatus;
	/**
	 * Stored as text, so arithmetic with the double price fields needs parsing first, and that
	 * parsing throws on empty or non-numeric text.
	 */
	private String prepay;
	private int sellnum;
	private long starttime;
	/**
	 * A short, so int values need a cast when set, as in setStatus((short) 1).
	 */
	private short status;
	private int storenum;
	private String typename;
	private int unit;
	/**
	 * Not part of the product data itself; it starts false and changes only through setSelected.
	 */
	private boolean isSelected;

	public double getAccountfee()
	{
		return accountfee;
	}

	public double getEndprice()
	{
		return endprice;
	}

	public long getEndtime()
	{
		return endtime;
	}

	public int getGoodsNum()
	{
		return goodsNum;
	}

	public String getGoodsname()
	{
		return goodsname;
	}

	public double getGoodsprice()
	{
		return goodsprice;
	}

	public String getGoodstype()
	{
		return goodstype;
	}

	public String getId()
	{
		return id;
	}

	public double getInitialprice()
	{
		return initialprice;
	}

	public String getIsbargain()
	{
		return isbargain;
	}

	public int getIscheck()
	{
		return ischeck;
	}

	public String getIsdisplay()
	{
		return isdisplay;
	}

	public String getIsprice()
	{
		return isprice;
	}

	public String getListpic()
	{
		return listpic;
	}

	public String getLocation()
	{
		return location;
	}

	public String getMainpic()
	{
		return mainpic;
	}

	public String getPircestatus()
	{
		return pircestatus;
	}

	public String getPrepay()
	{
		return prepay;
	}

	public int getSellnum()
	{
		return sellnum;
	}

	public long getStarttime()
	{
		return starttime;
	}

	public short getStatus()
	{
		return status;
	}

	public int getStorenum()
	{
		return storenum;
	}

	public String getTypename()
	{
		return typename;
	}

	public int getUnit()
	{
		return unit;
	}

	public boolean isSelected()
	{
		return isSelected;
	}

	public void setAccountfee(double accountfee)
	{
		this.accountfee = accountfee;
	}

	public void setEndprice(double endprice)
	{
		this.endprice = endprice;
	}

	public void setEndtime(long endtime)
	{
		this.endtime = endtime;
	}

	public void setGoodsNum(int goodsNum)
	{
		this.goodsNum = goodsNum;
	}

	public void setGoodsname(String goodsname)
	{
		this.goodsname = goodsname;
	}

	public void setGoodsprice(double goodsprice)
	{
		this.goodsprice = goodsprice;
	}

	public void setGoodstype(String goodstype)
	{
		this.goodstype = goodstype;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setInitialprice(double initialprice)
	{
		this.initialprice = initialprice;
	}

	public void setIsbargain(String isbargain)
	{
		this.isbargain = isbargain;
	}

	public void setIscheck(int ischeck)
	{
		this.ischeck = ischeck;
	}

	public void setIsdisplay(String isdisplay)
	{
		this.isdisplay = isdisplay;
	}

	public void setIsprice(String isprice)
	{
		this.isprice = isprice;
	}

	public void setListpic(String listpic)
	{
		this.listpic = listpic;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public void setMainpic(String mainpic)
	{
		this.mainpic = mainpic;
	}

	public void setPircestatus(String pircestatus)
	{
		this.pircestatus = pircestatus;
	}

	public void setPrepay(String prepay)
	{
		this.prepay = prepay;
	}

	public void setSelected(boolean isSelected)
	{
		this.isSelected = isSelected;
	}

	public void setSellnum(int sellnum)
	{
		this.sellnum = sellnum;
	}

	public void setStarttime(long starttime)
	{
		this.starttime = starttime;
	}

	public void setStatus(short status)
	{
		this.status = status;
	}

	public void setStorenum(int storenum)
	{
		this.storenum = storenum;
	}

	public void setTypename(String typename)
	{
		this.typename = typename;
	}

	public void setUnit(int unit)
	{
		this.unit = unit;
	}
}
