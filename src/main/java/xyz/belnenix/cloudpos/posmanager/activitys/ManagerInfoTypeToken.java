/*
 * Captures the full generic type ResponseBean<MyInformationBean> so Gson builds the nested bean
 * for ManagerInfoRequest.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.MyInformationBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ManagerInfoTypeToken extends TypeToken<ResponseBean<MyInformationBean>> {
}
