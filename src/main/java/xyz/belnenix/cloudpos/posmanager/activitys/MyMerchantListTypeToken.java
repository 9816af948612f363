/*
 * Captures ResponseBean<List<MyMerachantItem>> so Gson builds a typed list of merchant items for
 * MyMerchantListRequest.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.MyMerachantItem;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MyMerchantListTypeToken extends TypeToken<ResponseBean<List<MyMerachantItem>>> {
}
