/*
 * Captures ResponseBean<MyBusinesBean> as a generic type for Gson; the owning request is kept in
 * owner.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.MyBusinesBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MyBusinesTypeToken extends TypeToken<ResponseBean<MyBusinesBean>> {
    MyBusinesTypeToken(MyBusinesRequest owner) {
        super();
        this.owner = owner;
    }

    final MyBusinesRequest owner;
}
