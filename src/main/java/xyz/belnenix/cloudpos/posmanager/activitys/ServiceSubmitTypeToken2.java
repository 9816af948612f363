package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

/**
 * Raw ResponseBean type, since only the code and the message are read.
 */
class ServiceSubmitTypeToken2 extends TypeToken<ResponseBean> {
    final ServiceSubmitRequest2 request;
    ServiceSubmitTypeToken2(ServiceSubmitRequest2 request) {
        this.request = request;
    }
}
