/*
 * Gson type token for the status save reply. Subclassing TypeToken captures ResponseBean as the
 * type that Gson parses into.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

/**
 * Raw ResponseBean type, since only the code and the message are read.
 */
class ServiceStatusSaveTypeToken extends TypeToken<ResponseBean> {
    final ServiceStatusSaveRequest request;
    ServiceStatusSaveTypeToken(ServiceStatusSaveRequest request) {
        this.request = request;
    }
}
