/*
 * Captures ResponseBean<MsgBean> as a generic type for Gson; the owning request is kept in owner.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.MsgBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MsgListTypeToken extends TypeToken<ResponseBean<MsgBean>> {
    MsgListTypeToken(MsgListRequest owner) {
        super();
        this.owner = owner;
    }

    final MsgListRequest owner;
}
