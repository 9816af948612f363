/*
 * Holds one shop record of fourteen String fields, from address and coordinates to status, which
 * are set and read only through plain accessors. Unlike several sibling beans it does not
 * implement Serializable, so Java object serialization rejects it as it stands.
 */
package xyz.belnenix.cloudpos.posmanager.beans;

public class JurisdictionBean {
	private String address;
	private String attend;
	private String city;
	private String contact;
	/**
	 * ctime is kept as raw text, and no date format is enforced here.
	 */
	private String ctime;
	private String id;
	/**
	 * latitude and longitude are Strings, so map or distance code must parse them;
	 * Double.parseDouble("30.5") gives 30.5, while a null value throws NullPointerException and a
	 * blank one throws NumberFormatException.
	 */
	private String latitude;
	private String listpic;
	private String longitude;
	private String province;
	private String shopdesc;
	private String shopname;
	private String shoptype;
	/**
	 * status is free text, and this class checks it against no set of allowed values.
	 */
	private String status;
	public String getAddress() {
		return address;
	}
	public String getAttend() {
		return attend;
	}
	public String getCity() {
		return city;
	}
	public String getContact() {
		return contact;
	}
	public String getCtime() {
		return ctime;
	}
	public String getId() {
		return id;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getListpic() {
		return listpic;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getProvince() {
		return province;
	}
	public String getShopdesc() {
		return shopdesc;
	}
	public String getShopname() {
		return shopname;
	}
	public String getShoptype() {
		return shoptype;
	}
	public String getStatus() {
		return status;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAttend(String attend) {
		this.attend = attend;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setListpic(String listpic) {
		this.listpic = listpic;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setShopdesc(String shopdesc) {
		this.shopdesc = shopdesc;
	}
	public void setShopname(String shopname) {
		this.shopname = shopname;
	}
	public void setShoptype(String shoptype) {
		this.shoptype = shoptype;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
