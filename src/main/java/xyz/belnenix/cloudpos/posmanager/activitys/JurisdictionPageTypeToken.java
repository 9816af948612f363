/*
 * Gson type token of the same shape, a ResponseBean that holds a list of JurisdictionBean.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.JurisdictionBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class JurisdictionPageTypeToken extends TypeToken<ResponseBean<List<JurisdictionBean>>> {
}
