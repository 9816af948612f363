/*
 * Saves, reloads and clears a merchant's login record in a KeyValueStorage, writing each
 * MemberBean field under its own string key. Numbers are stored as decimal text and parsed back on
 * read. An absent text key reads as "", an absent user type as 0, and the other four numbers as
 * -1. saveMember, getMember and clearMember each touch the same 14 keys, so a field added to one
 * must be added to all three, or it will be lost on reload or survive a clear.
 */
package xyz.belnenix.cloudpos.pub.b.a;

import android.content.Context;

import xyz.belnenix.cloudpos.pub.beans.MemberBean;
import xyz.belnenix.cloudposlib.storage.KeyValueStorage;

/**
 * 商家登录信息持久化存储类
 *
 */
public class MemberStore {

    private KeyValueStorage store;

    public MemberStore(Context context) {
        this.store = new KeyValueStorage(context);
    }

    /**
     * 获取商家登录信息
     */
    public MemberBean getMember() {
        // A new bean is built on every call, so edits to the returned object are not stored until
        // it is passed to saveMember.
        MemberBean memberBean = new MemberBean();
        memberBean.setId(this.store.get("login_user_id", ""));
        // Integer.valueOf throws NumberFormatException if the stored text is not a whole number.
        // Text written by saveMember comes from String.valueOf of an int and parses back to the
        // same value, for example 2 is stored as "2".
        memberBean.setUser_type(Integer.valueOf(this.store.get("login_user_type", "0")));
        memberBean.setLogintoken(this.store.get("login_user_token", ""));
        memberBean.setShopid(this.store.get("login_shop_id", ""));
        memberBean.setShopname(this.store.get("login_shop_name", ""));
        memberBean.setPhone(this.store.get("login_phone_number", ""));
        memberBean.setCname(this.store.get("login_cname", ""));
        memberBean.setListpic(this.store.get("login_listpic", ""));
        memberBean.setMainpic(this.store.get("login_mainpic", ""));
        memberBean.setFailreason(this.store.get("failreason", ""));
        // The "-1" default makes a never-saved record read -1 here, which is distinct from a saved
        // 0. The next three fields follow the same rule.
        memberBean.setShop_licensepic(Integer.parseInt(this.store.get("shop_licensepic", "-1")));
        memberBean.setShop_apply_status(Integer.parseInt(this.store.get("shop_apply_status", "-1")));
        memberBean.setShopid_num(Integer.parseInt(this.store.get("shopid_num", "-1")));
        memberBean.setEcp_business_status(Integer.parseInt(this.store.get("ecp_business_status", "-1")));
        return memberBean;
    }

    /**
     * 存储商家登录信息
     */
    public void saveMember(MemberBean memberBean) {
        // Values from the bean are handed to the storage as they are, including any null strings.
        this.store.put("login_user_id", memberBean.getId());
        this.store.put("login_user_token", memberBean.getLogintoken());
        this.store.put("login_user_type", String.valueOf(memberBean.getUser_type()));
        this.store.put("login_shop_id", memberBean.getShopid());
        this.store.put("login_shop_name", memberBean.getShopname());
        this.store.put("login_phone_number", memberBean.getPhone());
        this.store.put("login_cname", memberBean.getCname());
        this.store.put("login_listpic", memberBean.getListpic());
        this.store.put("login_mainpic", memberBean.getMainpic());
        this.store.put("shop_licensepic", memberBean.getShop_licensepic() + "");
        this.store.put("shop_apply_status", memberBean.getShop_apply_status() + "");
        this.store.put("shopid_num", memberBean.getShopid_num() + "");
        this.store.put("ecp_business_status", memberBean.getEcp_business_status() + "");
        this.store.put("failreason", memberBean.getFailreason());
    }

    /**
     * 清空商家登录信息
     */
    public void clearMember() {
        // Removing every key that saveMember writes means the next getMember returns a bean
        // holding only the defaults.
        this.store.remove("login_user_id");
        this.store.remove("login_user_token");
        this.store.remove("login_user_type");
        this.store.remove("login_shop_id");
        this.store.remove("login_shop_name");
        this.store.remove("login_phone_number");
        this.store.remove("login_cname");
        this.store.remove("login_listpic");
        this.store.remove("login_mainpic");
        this.store.remove("shop_licensepic");
        this.store.remove("shop_apply_status");
        this.store.remove("shopid_num");
        this.store.remove("ecp_business_status");
        this.store.remove("failreason");
    }

}
