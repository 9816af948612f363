/*
 * Gson type token for the follow reply, a raw ResponseBean.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudposlib.beans.ResponseBean;

class FollowTypeToken extends TypeToken<ResponseBean> {
}
