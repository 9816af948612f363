/*
 * Gson type token for a ResponseBean that holds a GoodsBean list, used by LaunchInfoRequest.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.GoodsBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class GoodsListTypeToken extends TypeToken<ResponseBean<List<GoodsBean>>> {
}
