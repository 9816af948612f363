/*
 * Holds one information item as plain data: title, content, two picture fields, shop id and name,
 * a read flag, two counters, a time and a type code. It is Serializable and exposes plain getters
 * and setters with no checks. Its time is kept as a String, unlike the long time in ChatListBean.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.io.Serializable;

public class InformationBean implements Serializable
{
	private String content;
	private String id;
	/**
	 * An int code rather than a boolean, so callers compare it against numbers.
	 */
	private int isread;
	private String listpic;
	private int newsnum;
	private String pic;
	private int releasenum;
	private String shopid;
	private String shopname;
	private String time;
	/**
	 * The accessors for this field are getTite and setTite, spelled the same way as the field.
	 */
	private String tite;
	private int type;

	/**
	 * An explicit public no-argument constructor that sets nothing, so every field stays null or
	 * zero until a setter runs.
	 */
	public InformationBean()
	{
	}

	public String getContent()
	{
		return content;
	}

	public String getId()
	{
		return id;
	}

	public int getIsread()
	{
		return isread;
	}

	public String getListpic()
	{
		return listpic;
	}

	public int getNewsnum()
	{
		return newsnum;
	}
	
	public String getPic()
	{
		return pic;
	}

	public int getReleasenum()
	{
		return releasenum;
	}

	public String getShopid()
	{
		return shopid;
	}

	public String getShopname()
	{
		return shopname;
	}

	public String getTime()
	{
		return time;
	}

	public String getTite()
	{
		return tite;
	}

	public int getType()
	{
		return type;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setIsread(int isread)
	{
		this.isread = isread;
	}

	public void setListpic(String listpic)
	{
		this.listpic = listpic;
	}

	public void setNewsnum(int newsnum)
	{
		this.newsnum = newsnum;
	}

	public void setPic(String pic)
	{
		this.pic = pic;
	}

	public void setReleasenum(int releasenum)
	{
		this.releasenum = releasenum;
	}

	public void setShopid(String shopid)
	{
		this.shopid = shopid;
	}

	public void setShopname(String shopname)
	{
		this.shopname = shopname;
	}

	public void setTime(String time)
	{
		this.time = time;
	}

	public void setTite(String tite)
	{
		this.tite = tite;
	}

	public void setType(int type)
	{
		this.type = type;
	}
}
