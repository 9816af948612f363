/*
 * Keeps the generic type ResponseBean<List<ManagerClerkBean>> so ManagerClerkRequest can have Gson
 * decode a typed list of clerks.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ManagerClerkBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ManagerClerkListType extends TypeToken<ResponseBean<List<ManagerClerkBean>>> {
}
