/*
 * Exposes a shop's details as public fields with no accessors, so callers read and write them
 * directly. Manager and INCoupon are non-static inner classes, so each instance keeps a reference
 * to its enclosing ShopInfo.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.io.Serializable;
import java.util.List;

public class ShopInfo implements Serializable {

    public int ggmallid;
    public String shopname;
    public String contact;
    public String enterprisename;
    public String attent;
    public String listpic;
    public String address;
    public String shopdesc;
    public String latitude;
    public String longitude;
    /**
     * An array, null until assigned; callers should check it before indexing.
     */
    public String[] shopdescpic;
    public List<Manager> admname;
    public List<INCoupon> coupon;
    public String ggmall_name;
    public String shoptype;
    public int mpos;

    public String id;
    public String shopid;
    public int ecp_business_status;
    /**
     * A public boolean, false by default; nothing in this class changes it.
     */
    public boolean isSelected;
    public int shop_apply_status;
    public int shop_licensepic;

    public String licensepic;
    public String goodslocation;

    public class Manager implements Serializable {

        public String user_realname;
        public String user_phone;

    }

    public class INCoupon implements Serializable {

        public double money;

        public double discount;

        public String endtime;
        public int coupontype;
        public String starttime;
        public String couponname;

    }
}
