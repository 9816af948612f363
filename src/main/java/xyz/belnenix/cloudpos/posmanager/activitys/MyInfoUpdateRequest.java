/*
 * Handles the profile save response. On code "0000" it shows a success toast and finishes the
 * activity. Otherwise it shows the server's message and the screen stays open.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class MyInfoUpdateRequest extends PosRequest {
    MyInfoUpdateRequest(MyInformationActivity activity) {
        super();
        this.activity = activity;
    }

    final MyInformationActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    public void onFinish(String resp) {
        Type type = new MyInfoUpdateTypeToken(this).getType();
        Gson gson = new Gson();
        // The raw ResponseBean is enough because only its code and message are read.
        ResponseBean respBean = gson.fromJson(resp, type);
        if ("0000".equals(respBean.getCode())) {
            EToast.show(activity, "修改成功");
            activity.finish();
        } else {
            EToast.show(activity, respBean.getMessage());
        }
    }
}
