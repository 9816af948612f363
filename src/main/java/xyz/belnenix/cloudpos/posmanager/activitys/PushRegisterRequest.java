/*
 * Handles the push registration reply by parsing it as a ResponseBean with a string-to-integer
 * map. It only writes a debug log line when the code is 0000. Failures are logged and never shown
 * to the user.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.config.Logger;
import xyz.belnenix.cloudposlib.network.PosRequest;

class PushRegisterRequest extends PosRequest {
    final IndexActivity activity;

    PushRegisterRequest(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onFinish(String response) {
        try {
            Type type = new PushRegisterTypeToken().getType();
            Gson gson = new Gson();
            ResponseBean<Map<String, Integer>> resultBeans = gson.fromJson(response, type);
            if ("0000".equals(resultBeans.getCode())) {
                Logger.debug("xiaoming", "PUSH注册成功!");
            }
        } catch (Exception e) {
            // Any exception, including one caused by a null parse result, is logged only as its
            // message.
            Logger.debugDetail("SettingFragment", e.getMessage());
        }
    }
}
