/*
 * Type token for ResponseBean<List<CommodityInfoBean>>, so Gson builds each row as a
 * CommodityInfoBean and the callback's list cast holds.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.CommodityInfoBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class CommodityListResponseType extends TypeToken<ResponseBean<List<CommodityInfoBean>>> {
    final CommodityListRequest request;

    CommodityListResponseType(CommodityListRequest request) {
        this.request = request;
    }
}
