/*
 * Keeps the full ResponseBean<ManageItem> type so ManageRequest can have Gson decode the summary
 * object.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.ManageItem;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ManageItemType extends TypeToken<ResponseBean<ManageItem>> {
}
