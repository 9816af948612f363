/*
 * Gson type token for the info detail reply, a ResponseBean that carries an InfoDetilBean.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.InfoDetilBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class InfoDetailTypeToken extends TypeToken<ResponseBean<InfoDetilBean>> {
}
