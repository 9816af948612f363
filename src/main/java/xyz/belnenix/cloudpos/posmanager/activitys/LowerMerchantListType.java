/*
 * Carries the generic type ResponseBean<List<LowerMerchantBean>> so LowerMerchantRequest can have
 * Gson build a typed list of merchants.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.LowerMerchantBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class LowerMerchantListType extends TypeToken<ResponseBean<List<LowerMerchantBean>>> {
}
