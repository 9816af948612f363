/*
 * Gson type token for a plain ResponseBean with no detail type.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ResponseTypeToken extends TypeToken<ResponseBean> {
}
