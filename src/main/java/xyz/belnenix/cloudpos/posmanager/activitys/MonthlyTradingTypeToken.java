/*
 * Holds the generic type ResponseBean<MonthlytradingBean> that MonthlyTradingRequest hands to
 * Gson, so detailInfo is parsed as that bean.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.reflect.TypeToken;

import xyz.belnenix.cloudpos.posmanager.beans.MonthlytradingBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;

class MonthlyTradingTypeToken extends TypeToken<ResponseBean<MonthlytradingBean>> {
    final MonthlyTradingRequest request;
    MonthlyTradingTypeToken(MonthlyTradingRequest request) {
        this.request = request;
    }
}
