/*
 * Gson type token for a ResponseBean that holds a list of JurisdictionBean, used to parse each
 * list page.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.JurisdictionBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class JurisdictionListTypeToken extends
        TypeToken<ResponseBean<List<JurisdictionBean>>> {
}
