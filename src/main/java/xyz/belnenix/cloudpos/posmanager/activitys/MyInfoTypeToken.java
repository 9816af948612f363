/*
 * Captures ResponseBean<MyInformationBean> as a generic type for Gson; the owning request is kept
 * in owner.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.MyInformationBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MyInfoTypeToken extends TypeToken<ResponseBean<MyInformationBean>> {
    MyInfoTypeToken(MyInfoRequest owner) {
        super();
        this.owner = owner;
    }

    final MyInfoRequest owner;
}
