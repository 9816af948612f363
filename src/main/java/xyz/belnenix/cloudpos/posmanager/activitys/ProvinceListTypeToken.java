/*
 * Captures ResponseBean<List<ProvinceBean>> so Gson returns a typed province list rather than
 * untyped maps.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class ProvinceListTypeToken extends TypeToken<ResponseBean<List<ProvinceBean>>> {
}
