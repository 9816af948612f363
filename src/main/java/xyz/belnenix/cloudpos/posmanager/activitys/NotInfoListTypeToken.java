/*
 * Captures ResponseBean<List<NotInfoBean>> so Gson returns typed items to NotInfoListRequest.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.NotInfoBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class NotInfoListTypeToken extends TypeToken<ResponseBean<List<NotInfoBean>>> {
}
