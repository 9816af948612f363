/*
 * Keeps the generic type ResponseBean<List<TheManagerBean>> so TheManagerRequest can have Gson
 * decode a typed list of managers.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.TheManagerBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class TheManagerListType extends TypeToken<ResponseBean<List<TheManagerBean>>> {
}
