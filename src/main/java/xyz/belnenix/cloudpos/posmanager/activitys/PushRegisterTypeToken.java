/*
 * Gson type token for the push registration reply, a ResponseBean with a String-to-Integer map.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class PushRegisterTypeToken extends
        TypeToken<ResponseBean<Map<String, Integer>>> {
}
