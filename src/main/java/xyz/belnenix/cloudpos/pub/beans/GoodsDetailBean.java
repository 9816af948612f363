/*
 * Carries the full data of one product. Beyond the listing fields, it holds a description,
 * creation time, device type, coupon flag, sort value, shop id and a nested ShopInfo, and it keeps
 * the main pictures as a list of strings. Because it is Serializable, any ShopInfo and list placed
 * in it must also be serializable, or serializing the bean throws NotSerializableException. The
 * accessors only store and return values, with no checks and no copies.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean implements Serializable
{
	private String cadmid;
	private String ctime;//添加时间
	private String devicetype;//使用设备
	/**
	 * Both price bounds are strings, so compare them only after parsing: as text, "9" sorts after
	 * "10".
	 */
	private String endprice;//最低价格
	/**
	 * starttime and endtime are longs while ctime is a String, so this bean uses two time
	 * representations.
	 */
	private long endtime;//活动结束时间
	private String goodsdesc;//商品描述
	private String goodsname;//商品名称
	private double goodsprice;//商品价格
	/**
	 * A short, so int values need a cast when set, as in setGoodstype((short) 2).
	 */
	private short goodstype;//商品类型
	private String id;
	private String initialprice;//最高价格
	private String ischeck;//是否审核
	private String iscoupon;//是否使用优惠券
	private String isdisplay;//是否上架
	private String isprice;
	private String listpic;
	private String location;
	/**
	 * Null until set. The getter returns the stored list itself, so changes made through it alter
	 * this bean.
	 */
	private List<String> mainpic;
	private String pircestatus;//商品状态
	private double prepay;
	private int sellnum;//销售数量
	private String shopid;
	/**
	 * Null until setShopinfo is called, so callers reading shop details through it must check for
	 * null first.
	 */
	private ShopInfo shopinfo;//商家信息
	private String sort;
	private long starttime;//活动开始时间
	/**
	 * status and pircestatus are separate fields of different types; setting one never changes the
	 * other.
	 */
	private short status;//商品状态
	private int storenum;//库存
	private int unit;

	public String getCadmid()
	{
		return cadmid;
	}


	public String getCtime()
	{
		return ctime;
	}

	public String getDevicetype()
	{
		return devicetype;
	}

	public String getEndprice()
	{
		return endprice;
	}

	public long getEndtime()
	{
		return endtime;
	}

	public String getGoodsdesc()
	{
		return goodsdesc;
	}

	public String getGoodsname()
	{
		return goodsname;
	}

	public double getGoodsprice()
	{
		return goodsprice;
	}

	public short getGoodstype()
	{
		return goodstype;
	}

	public String getId()
	{
		return id;
	}

	public String getInitialprice()
	{
		return initialprice;
	}

	public String getIscheck()
	{
		return ischeck;
	}

	public String getIscoupon()
	{
		return iscoupon;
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

	public List<String> getMainpic()
	{
		return mainpic;
	}

	public String getPircestatus()
	{
		return pircestatus;
	}

	public double getPrepay()
	{
		return prepay;
	}

	public int getSellnum()
	{
		return sellnum;
	}

	public String getShopid()
	{
		return shopid;
	}

	public ShopInfo getShopinfo()
	{
		return shopinfo;
	}

	public String getSort()
	{
		return sort;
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

	public int getUnit()
	{
		return unit;
	}

	public void setCadmid(String cadmid)
	{
		this.cadmid = cadmid;
	}

	public void setCtime(String ctime)
	{
		this.ctime = ctime;
	}

	public void setDevicetype(String devicetype)
	{
		this.devicetype = devicetype;
	}

	public void setEndprice(String endprice)
	{
		this.endprice = endprice;
	}

	public void setEndtime(long endtime)
	{
		this.endtime = endtime;
	}

	public void setGoodsdesc(String goodsdesc)
	{
		this.goodsdesc = goodsdesc;
	}

	public void setGoodsname(String goodsname)
	{
		this.goodsname = goodsname;
	}

	public void setGoodsprice(double goodsprice)
	{
		this.goodsprice = goodsprice;
	}

	public void setGoodstype(short goodstype)
	{
		this.goodstype = goodstype;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setInitialprice(String initialprice)
	{
		this.initialprice = initialprice;
	}

	public void setIscheck(String ischeck)
	{
		this.ischeck = ischeck;
	}

	public void setIscoupon(String iscoupon)
	{
		this.iscoupon = iscoupon;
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

	public void setMainpic(List<String> mainpic)
	{
		this.mainpic = mainpic;
	}

	public void setPircestatus(String pircestatus)
	{
		this.pircestatus = pircestatus;
	}

	public void setPrepay(double prepay)
	{
		this.prepay = prepay;
	}

	public void setSellnum(int sellnum)
	{
		this.sellnum = sellnum;
	}

	public void setShopid(String shopid)
	{
		this.shopid = shopid;
	}

	public void setShopinfo(ShopInfo shopinfo)
	{
		this.shopinfo = shopinfo;
	}

	public void setSort(String sort)
	{
		this.sort = sort;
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

	public void setUnit(int unit)
	{
		this.unit = unit;
	}

}
