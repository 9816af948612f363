/*
 * Loads the month options for TransActionActivity. On code "0000" it stores the returned string
 * array and fills both month menus with it. It takes the first entry's first seven characters as
 * checkTime and starts the order query with type "".
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class TransActionTypesRequest extends PosRequest {
    final TransActionActivity activity;

    TransActionTypesRequest(TransActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String json) {
        try {
            Type type = new StringArrayTypeToken(this).getType();
            ResponseBean<String[]> response = new Gson().fromJson(json, type);
            String code = response.getCode();
            if ("0000".equals(code)) {
                activity.timeOptions = response.getDetailInfo();
                activity.timeMenu.setData(activity.timeOptions);
                activity.timeOneMenu.setData(activity.timeOptions);
                // An empty array, or a first entry shorter than seven characters, throws here; the
                // catch only logs it, so no order query starts.
                activity.checkTime = activity.timeOptions[0].substring(0, 7);
                activity.checkOrder("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
