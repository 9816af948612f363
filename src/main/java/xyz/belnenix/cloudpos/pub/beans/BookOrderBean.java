/*
 * Holds one booked order as plain data: address, phone, shop name, number, title, creation time,
 * two money amounts, two int codes, and a list of nested OrderBean line items. Both the order and
 * each item carry a selection flag, which starts false and changes only through setSelected. The
 * accessors only read and write fields, with no checks or copying, so a list passed to
 * setOrderlist is shared with the caller rather than duplicated.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.util.List;

public class BookOrderBean {
    private String address;// 地址
    private String ctime;
    private String id;// ID
    private String num;//订单号
    /**
     * Null until setOrderlist is called, so code that iterates getOrderlist() must allow for that.
     */
    private List<OrderBean> orderlist;
    private String ordertitle;
    /**
     * Money is held as double, so sums can pick up binary rounding error; for example, 0.1 + 0.2
     * gives 0.30000000000000004. Round before displaying or comparing amounts.
     */
    private double paymoney;
    private int payway;
    private String phone;
    private double prepay;
    private String shopname;
    private int type;
    /**
     * The field is named isSelected, while its accessors are isSelected() and setSelected(),
     * following the JavaBean pattern for booleans.
     */
    private boolean isSelected;

    public String getAddress() {
        return address;
    }

    public String getCtime() {
        return ctime;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public List<OrderBean> getOrderlist() {
        return orderlist;
    }

    public String getOrdertitle() {
        return ordertitle;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public int getPayway() {
        return payway;
    }

    public String getPhone() {
        return phone;
    }

    public double getPrepay() {
        return prepay;
    }

    public String getShopname() {
        return shopname;
    }

    public int getType() {
        return type;
    }


    public boolean isSelected() {
        return isSelected;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderlist(List<OrderBean> orderlist) {
        this.orderlist = orderlist;
    }

    public void setOrdertitle(String ordertitle) {
        this.ordertitle = ordertitle;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public void setPayway(int payway) {
        this.payway = payway;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setPrepay(double prepay) {
        this.prepay = prepay;
    }
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
    public void setShopname(String shopname) {
        this.shopname = shopname;
    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing BookOrderBean and is
     * created as order.new OrderBean().
     */
    public class OrderBean {
        private String goodsid;
        private String goodsname;
        private int goodsnum;
        private double goodsprice;//商品价格
        private String id;
        private String listpic;
        /**
         * Each item's selection flag is independent of the order's own flag; changing one never
         * updates the other.
         */
        private boolean isSelected;

        public String getGoodsid() {
            return goodsid;
        }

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

        public boolean isSelected() {
            return isSelected;
        }
        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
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

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
