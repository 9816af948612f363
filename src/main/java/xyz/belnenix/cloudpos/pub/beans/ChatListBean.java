/*
 * Describes one entry in a chat list: the latest content, the ids and names of user and shop, the
 * shop picture, a read flag, a new-message count and a send time. It implements Serializable so it
 * can be written out whole, for example into an Intent extra. No serialVersionUID is declared, so
 * the runtime derives one from the class structure, and changing the fields makes previously
 * serialized copies fail to load.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.io.Serializable;

public class ChatListBean implements Serializable
{

	private String content;
	private String id;
	/**
	 * An int code rather than a boolean, so callers compare it against numbers.
	 */
	private int isread;
	private String listpic;// 商家头像
	private int newsnum;
	private String shopid;
	private String shopname;
	/**
	 * Kept as a long here but as a String in InformationBean, so the two times need conversion
	 * before they can be compared.
	 */
	private long time;// 消息发出时间
	private String uid;
	private String username;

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

	public String getShopid()
	{
		return shopid;
	}

	public String getShopname()
	{
		return shopname;
	}

	public long getTime()
	{
		return time;
	}

	public String getUid()
	{
		return uid;
	}

	public String getUsername()
	{
		return username;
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

	public void setShopid(String shopid)
	{
		this.shopid = shopid;
	}

	public void setShopname(String shopname)
	{
		this.shopname = shopname;
	}

	public void setTime(long time)
	{
		this.time = time;
	}

	public void setUid(String uid)
	{
		this.uid = uid;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}
}
