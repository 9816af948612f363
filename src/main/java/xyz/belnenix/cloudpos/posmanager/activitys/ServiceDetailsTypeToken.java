/*
 * Captures ResponseBean<ServiceDetailsBean> so Gson parses ServiceDetailsRequest's detailInfo
 * straight into that bean.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.ServiceDetailsBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ServiceDetailsTypeToken extends TypeToken<ResponseBean<ServiceDetailsBean>> {
    final ServiceDetailsRequest request;
    ServiceDetailsTypeToken(ServiceDetailsRequest request) {
        this.request = request;
    }
}
