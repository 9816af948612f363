/*
 * Captures ResponseBean<MyInformationBean> for Gson and keeps the AddManagerInfoRequest it belongs
 * to in owner.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.MyInformationBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MyInfoBeanTypeToken extends TypeToken<ResponseBean<MyInformationBean>> {
    MyInfoBeanTypeToken(AddManagerInfoRequest owner) {
        super();
        this.owner = owner;
    }

    final AddManagerInfoRequest owner;
}
