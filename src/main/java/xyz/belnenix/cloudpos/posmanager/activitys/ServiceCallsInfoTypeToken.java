/*
 * Captures ResponseBean<MsgBean> so Gson builds a typed MsgBean for ServiceCallsInfoRequest.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.MsgBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ServiceCallsInfoTypeToken extends TypeToken<ResponseBean<MsgBean>> {
}
