/*
 * Captures ResponseBean<InfoDetilBean> as a generic type for Gson; the owning request is kept in
 * owner.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.InfoDetilBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MsgDetailTypeToken extends TypeToken<ResponseBean<InfoDetilBean>> {
    MsgDetailTypeToken(MsgDetailRequest owner) {
        super();
        this.owner = owner;
    }

    final MsgDetailRequest owner;
}
