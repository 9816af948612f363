/*
 * Handles the reply to ServiceActivity's submission. On the code "0000" it toasts success and
 * closes the screen; otherwise it toasts failure.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * 提交
 */
class ServiceSubmitRequest extends PosRequest {
    final ServiceActivity activity;

    ServiceSubmitRequest(ServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String jsonStr) {
        Type type = new ServiceSubmitTypeToken().getType();
        // No try block surrounds parsing, so a malformed reply throws out of onFinish.
        ResponseBean<Object> response = new Gson().fromJson(jsonStr, type);
        if ("0000".equals(response.getCode())) {
            EToast.show(activity, "受理成功");
            activity.finish();
        } else {
            EToast.show(activity, "受理失败");
        }
    }
}
