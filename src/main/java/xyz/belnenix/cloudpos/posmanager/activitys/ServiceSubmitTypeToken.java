/*
 * Raw ResponseBean type: ServiceSubmitRequest reads only its code.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ServiceSubmitTypeToken extends TypeToken<ResponseBean> {
}
