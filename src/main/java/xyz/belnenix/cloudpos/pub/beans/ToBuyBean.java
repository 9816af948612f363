/*
 * Collects the values for one purchase request as private fields with getters and setters, plus a
 * hand-built toString. Fields are declared between accessors in several places, but nothing here
 * derives one from another: each setter stores its argument unchanged.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.io.Serializable;

public class ToBuyBean implements Serializable {
    /**
     * A public int constant for comparing with orderType; no code in this class reads it, and
     * setOrderType neither checks against it nor touches isBook.
     */
    public static final int ORDER_TYPE_BOOK=3;

    private String goods;

    public String getOrderSerialnumber() {
        return orderSerialnumber;
    }

    public void setOrderSerialnumber(String orderSerialnumber) {
        this.orderSerialnumber = orderSerialnumber;
    }

    private String orderSerialnumber;
    /**
     * 店铺Id
     */
    private String shopId;
    private String shopName;
    /**
     * 买单金额
     */
    private double totalPrice;

    /**
     * 购物车选中的商品总价额
     */
    private String selectTotalPrice;

    private boolean isSelectPrice;
    private boolean isBook;

    /**
     * 优惠券ID
     */
    private long couponID;


    private String goodsname;
    private String phone;

    public String getEcpExt() {
        return ecpExt;
    }

    public void setEcpExt(String ecpExt) {
        this.ecpExt = ecpExt;
    }

    private String ecpExt;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    private int orderType;

    public long getCouponID() {
        return couponID;
    }

    public void setCouponID(long couponID) {
        this.couponID = couponID;
    }

    public boolean isBook() {
        return isBook;
    }

    public void setIsBook(boolean isBook) {
        this.isBook = isBook;
    }

    public void setIsSelectPrice(boolean selectPrice) {
        isSelectPrice = selectPrice;
    }

    public boolean isSelectPrice() {
        return isSelectPrice;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }



    public String getGoods() {
        return goods;
    }

    public String getSelectTotalPrice() {
        return selectTotalPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setSelectTotalPrice(String selectTotalPrice) {
        this.selectTotalPrice = selectTotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getPhone() {
        return phone;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Writes only orderType, couponID, goods, shopId, shopName, totalPrice and phone;
     * selectTotalPrice, both flags, orderSerialnumber, goodsname and ecpExt are left out. couponID
     * is wrapped in quotes although it is a number, so couponID 12 prints as couponID='12'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ToBuyBean{");
        sb.append("orderType=").append(orderType);
        sb.append(", couponID='").append(couponID).append('\'');
        sb.append(", goods='").append(goods).append('\'');
        sb.append(", shopId='").append(shopId).append('\'');
        sb.append(", shopName='").append(shopName).append('\'');
        sb.append(", totalPrice=").append(totalPrice);
        sb.append(", phone='").append(phone).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
