/*
 * Gson type token for parsing the send reply as a raw ResponseBean.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class DiffusionSendTypeToken extends TypeToken<ResponseBean> {
}
