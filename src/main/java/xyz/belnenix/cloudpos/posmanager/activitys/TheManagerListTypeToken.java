/*
 * Gives Gson the full generic type ResponseBean<List<TheManagerBean>> for parsing
 * TheManagerListRequest replies into typed manager beans.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.TheManagerBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class TheManagerListTypeToken extends TypeToken<ResponseBean<List<TheManagerBean>>> {
    final TheManagerListRequest request;
    TheManagerListTypeToken(TheManagerListRequest request) {
        this.request = request;
    }
}
