/*
 * Groups one conversation's ChatMsgBean messages with the shop and user names shown alongside
 * them; the accessors store and return the list reference without copying it.
 */
package xyz.belnenix.cloudpos.pub.beans;

import java.util.List;

public class ChatDetailBean {
    private List<ChatMsgBean> info;
    private String shopname;
    private String username;

    public List<ChatMsgBean> getInfo() {
        return info;
    }

    public String getShopname() {
        return shopname;
    }

    public String getUsername() {
        return username;
    }

    public void setInfo(List<ChatMsgBean> info) {
        this.info = info;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
