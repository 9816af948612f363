/*
 * Fetches the latest MsgBean for ServiceCallsActivity. On the code "0000" it is stored in
 * latestMsg and its service value is shown as a badge on hasSalesedBtn. Other codes and parse
 * errors change nothing.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.MsgBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class ServiceCallsInfoRequest extends PosRequest {
    final ServiceCallsActivity activity;

    ServiceCallsInfoRequest(ServiceCallsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String jsonStr) {
        try {
            Type type = new ServiceCallsInfoTypeToken().getType();
            ResponseBean<MsgBean> response = new Gson().fromJson(jsonStr, type);
            if ("0000".equals(response.getCode())) {
                // latestMsg is stored before showBadge reads its service field.
                activity.latestMsg= response.getDetailInfo();
                activity.showBadge(activity.hasSalesedBtn,activity.latestMsg.service);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
