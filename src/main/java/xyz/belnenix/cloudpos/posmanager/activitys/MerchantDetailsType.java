/*
 * Keeps the full ResponseBean<MerchantDetailsBean> type so MerchantDetailsRequest can have Gson
 * decode one merchant's details.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.MerchantDetailsBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MerchantDetailsType extends TypeToken<ResponseBean<MerchantDetailsBean>> {
}
