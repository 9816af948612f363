/*
 * Keeps the generic type ResponseBean<List<ManageInfoBean>> so ManageInfoRequest can have Gson
 * decode a typed page of messages.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ManageInfoBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ManageInfoListType extends TypeToken<ResponseBean<List<ManageInfoBean>>> {
}
