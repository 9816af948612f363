/*
 * Groups one order's payment summary with its list of goods lines, both as plain holder classes
 * with getters and setters. PayInfo and GoodsDetail are non-static inner classes, so every
 * instance carries a hidden reference to an enclosing OrderDetailedBean, and creating one outside
 * this class needs an outer instance, as in outer.new PayInfo(). Because of that reference,
 * Java-serializing a PayInfo or GoodsDetail also writes its enclosing bean. No method computes or
 * checks anything; values stay exactly as set.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.io.Serializable;
import java.util.List;

public class OrderDetailedBean implements Serializable {

    private PayInfo payInfo;

    /**
     * Null until set; getGoodsDetail returns this same list, so callers that change it change this
     * bean's list.
     */
    private List<GoodsDetail> goodsDetail;

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public List<GoodsDetail> getGoodsDetail() {
        return goodsDetail;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public void setGoodsDetail(List<GoodsDetail> goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public class PayInfo implements Serializable{
        private String phone;
        private String num;
        private String ctime;
        /**
         * Held as a binary double, so an amount such as 0.1 is not stored exactly; summing or
         * formatting for display needs rounding by the caller.
         */
        private double paymoney;
        private String payway;
        private String shopname;
        private String code;

        public String getPhone() {
            return phone;
        }

        public String getNum() {
            return num;
        }

        public String getCtime() {
            return ctime;
        }

        public double getPaymoney() {
            return paymoney;
        }

        public String getPayway() {
            return payway;
        }

        public String getShopname() {
            return shopname;
        }

        public String getCode() {
            return code;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setPaymoney(double paymoney) {
            this.paymoney = paymoney;
        }

        public void setPayway(String payway) {
            this.payway = payway;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getTransport() {
            return transport;
        }

        public void setTransport(int transport) {
            this.transport = transport;
        }

        /**
         * Declared after its accessors and 0 when never set.
         */
        private int transport;
    }

    public class GoodsDetail implements Serializable{
        /**
         * status and tradestatus are separate ints, each 0 by default, and no code here relates
         * them.
         */
        private int status;

        private String acceptname;
        private String contact;
        private String goodsname;
        private double goodsprice;
        private int goodsnum;
        private int tradestatus;
        /**
         * Stored independently of goodsprice and goodsnum; nothing here derives it, so a line with
         * goodsprice 2.5 and goodsnum 3 keeps whatever sunmprice was set rather than 7.5.
         */
        private double sunmprice;

        /**
         * 商品图片地址
         */
        private String listpic;

        private String address;

        /**
         * 商品ID
         */
        private String goodsid;

        public String getAcceptname() {
            return acceptname;
        }

        public String getContact() {
            return contact;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public double getGoodsprice() {
            return goodsprice;
        }

        public int getGoodsnum() {
            return goodsnum;
        }

        public int getTradestatus() {
            return tradestatus;
        }

        public void setAcceptname(String acceptname) {
            this.acceptname = acceptname;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public void setGoodsprice(double goodsprice) {
            this.goodsprice = goodsprice;
        }

        public void setGoodsnum(int goodsnum) {
            this.goodsnum = goodsnum;
        }

        public void setTradestatus(int tradestatus) {
            this.tradestatus = tradestatus;
        }

        public double getSunmprice() {
            return sunmprice;
        }

        public void setSunmprice(double sunmprice) {
            this.sunmprice = sunmprice;
        }

        public String getListpic() {
            return listpic;
        }

        public void setListpic(String listpic) {
            this.listpic = listpic;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }
    }
}
