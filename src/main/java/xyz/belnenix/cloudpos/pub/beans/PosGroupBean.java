/*
 * Holds one shop entry for a listing as plain String and int fields with matching getters and
 * setters, and no logic. Coordinates and distance stay strings exactly as set, so any numeric use
 * needs parsing by the caller.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.io.Serializable;

public class PosGroupBean implements Serializable {
   private String address;
   private String attend;
   private String city;
   /**
    * An int, 0 when never set; no code here maps it to a boolean.
    */
   private int ismpos;
   private String contact;
   private String ctime;
   /**
    * A String, so sorting entries by it compares text: "10" sorts before "9" unless the caller
    * parses it first.
    */
   private String distance;
   /**
    * A String, so equality checks between ids need equals rather than ==.
    */
   private String id;
   private String listpic;
   /**
    * latitude and longitude are separate Strings with no range or format check; Double.parseDouble
    * throws on null or on an empty value, so callers should test before parsing.
    */
   private String latitude;
   private String longitude;
   private String province;
   private String shopdesc;
   private String shopname;
   private String shoptype;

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

   public String getDistance() {
      return distance;
   }

   public String getId() {
      return id;
   }

   public int getIsmpos() {
      return ismpos;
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

   public void setDistance(String distance) {
      this.distance = distance;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setIsmpos(int ismpos) {
      this.ismpos = ismpos;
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
}
