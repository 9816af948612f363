/*
 * Captures ResponseBean<List<MyMerachantItem>> for MyMerchantSubmitRequest; it is the same type as
 * MyMerchantListTypeToken's.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.MyMerachantItem;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MyMerchantSubmitTypeToken extends TypeToken<ResponseBean<List<MyMerachantItem>>> {
}
