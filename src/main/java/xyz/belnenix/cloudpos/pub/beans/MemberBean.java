/*
 * Holds one member record as plain fields with paired getters and setters, and renders itself as
 * JSON through Gson. Nothing here validates or links fields, so each setter stores its argument as
 * given and each getter returns it unchanged. The fixed serialVersionUID lets Java serialization
 * match stored instances to this class without an id computed from the class shape.
 */
package xyz.belnenix.cloudpos.pub.beans;

import com.google.gson.Gson;

import java.io.Serializable;

public class MemberBean implements Serializable {
    /**
     * Fixed at 1, so deserialization checks against this value rather than one the JVM would
     * compute; adding or removing fields does not change it.
     */
    private static final long serialVersionUID = 1L;
    private int ecp_business_status;
    private String id;
    private String phone;
    private String cname;
    /**
     * Kept as plain text and included in toString output, since Gson writes every non-static,
     * non-transient field.
     */
    private String logintoken;
    private int shopid_num;
    private String shopid;
    private String shopname;
    private String listpic;
    private String mainpic;

    private int shop_apply_status;
    private String failreason;
    private int shop_licensepic;
    private int user_type;

    public String getCname() {
        return cname;
    }

    public int getEcp_business_status() {
        return ecp_business_status;
    }

    public String getFailreason() {
        return failreason;
    }

    public String getId() {
        return id;
    }

    public String getListpic() {
        return listpic;
    }

    public String getLogintoken() {
        return logintoken;
    }

    public String getMainpic() {
        return mainpic;
    }

    public String getPhone() {
        return phone;
    }

    public int getShop_apply_status() {
        return shop_apply_status;
    }

    public int getShop_licensepic() {
        return shop_licensepic;
    }

    public String getShopid() {
        return shopid;
    }

    public int getShopid_num() {
        return shopid_num;
    }

    public String getShopname() {
        return shopname;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setEcp_business_status(int ecp_business_status) {
        this.ecp_business_status = ecp_business_status;
    }

    public void setFailreason(String failreason) {
        this.failreason = failreason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListpic(String listpic) {
        this.listpic = listpic;
    }

    public void setLogintoken(String logintoken) {
        this.logintoken = logintoken;
    }

    public void setMainpic(String mainpic) {
        this.mainpic = mainpic;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShop_apply_status(int shop_apply_status) {
        this.shop_apply_status = shop_apply_status;
    }

    public void setShop_licensepic(int shop_licensepic) {
        this.shop_licensepic = shop_licensepic;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setShopid_num(int shopid_num) {
        this.shopid_num = shopid_num;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    /**
     * Builds a new Gson on each call and serializes all instance fields; the static
     * serialVersionUID is skipped. With Gson's defaults null strings are left out while int fields
     * always appear, so a bean with only id = "7" set yields
     * {"ecp_business_status":0,"id":"7","shopid_num":0,...} with every other int written as 0.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
