/*
 * Describes one order in a list: order-level fields plus a list of per-item GoodsDetail lines,
 * each a plain holder with getters and setters. GoodsDetail is a non-static inner class, so each
 * item keeps a hidden reference to its enclosing order, and Java serialization of an item writes
 * the order with it. Nothing here computes totals or checks that paymoney matches the items; every
 * setter stores its argument unchanged.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.io.Serializable;
import java.util.List;

public class OrderPorderListBean implements Serializable {

    private String ordertitle;
    private String id;
    private String num;
    private String address;
    /**
     * phone and signphone are separate fields, each set on its own; neither is filled from the
     * other.
     */
    private String phone;

    /**
     * 下单人电话
     */
    private String signphone;
    private String ctime;
    /**
     * A String that is not parsed here, so any numeric use needs the caller to parse it and handle
     * a null or non-numeric value.
     */
    private String prepay;
    /**
     * An int here, while OrderDetailedBean.PayInfo keeps payway as a String, so copying between
     * the two needs an explicit conversion such as Integer.parseInt.
     */
    private int payway;
    private double paymoney;
    private int tradestatus;
    private String type;
    private int shipping_status;

    /**
     * Null until set; the getter returns this same list, so changes made through it affect the
     * bean.
     */
    private List<GoodsDetail> goodsDetail;

    public String getOrdertitle() {
        return ordertitle;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getCtime() {
        return ctime;
    }

    public String getPrepay() {
        return prepay;
    }

    public int getPayway() {
        return payway;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public int getTradestatus() {
        return tradestatus;
    }

    public String getType() {
        return type;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public List<GoodsDetail> getGoodsDetail() {
        return goodsDetail;
    }

    public void setOrdertitle(String ordertitle) {
        this.ordertitle = ordertitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setPrepay(String prepay) {
        this.prepay = prepay;
    }

    public void setPayway(int payway) {
        this.payway = payway;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public void setTradestatus(int tradestatus) {
        this.tradestatus = tradestatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShipping_status(int shipping_status) {
        this.shipping_status = shipping_status;
    }

    public void setGoodsDetail(List<GoodsDetail> goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getSignphone() {
        return signphone;
    }

    public void setSignphone(String signphone) {
        this.signphone = signphone;
    }

    public class GoodsDetail implements Serializable {
        private String goodsname;
        private int goodsnum;
        private double goodsprice;
        /**
         * The item's own id, separate from the enclosing order's id field.
         */
        private String id;
        private String listpic;
        /**
         * Stored as given; with goodsprice 4.0 and goodsnum 2 nothing here makes it 8.0.
         */
        private double sunmprice;
        private int tradestatus;

        public String getGoodsname() {
            return goodsname;
        }

        public int getGoodsnum() {
            return goodsnum;
        }

        public double getGoodsprice() {
            return goodsprice;
        }

        public String getId() {
            return id;
        }

        public String getListpic() {
            return listpic;
        }

        public double getSunmprice() {
            return sunmprice;
        }

        public int getTradestatus() {
            return tradestatus;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public void setGoodsnum(int goodsnum) {
            this.goodsnum = goodsnum;
        }

        public void setGoodsprice(double goodsprice) {
            this.goodsprice = goodsprice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setListpic(String listpic) {
            this.listpic = listpic;
        }

        public void setSunmprice(double sunmprice) {
            this.sunmprice = sunmprice;
        }

        public void setTradestatus(int tradestatus) {
            this.tradestatus = tradestatus;
        }
    }
}
