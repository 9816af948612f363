/*
 * Gson type token for the index message reply, a ResponseBean that carries a MsgBean.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.MsgBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class IndexMessageTypeToken extends TypeToken<ResponseBean<MsgBean>> {
}
