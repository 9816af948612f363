/*
 * Handles a server reply for the launch activity. On code 0000 it deletes the file at logFilePath
 * if it exists, then calls uploadLogFiles with "info". Any exception while parsing or handling the
 * reply shows a server-error toast.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class LaunchInfoRequest extends PosRequest {
    final LaunchActivity activity;

    LaunchInfoRequest(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public void onFinish(String response) {
        try {
            // Only the code of the reply is read, so GoodsListTypeToken's detail type plays no
            // part.
            Type type = new GoodsListTypeToken().getType();
            Gson gson = new Gson();
            ResponseBean resultBean = gson.fromJson(response, type);
            if ("0000".equals(resultBean.getCode())) {
                File file = new File(this.activity.logFilePath);
                if (file.exists()) {
                    file.delete();
                }
                this.activity.uploadLogFiles("info");
            }
        } catch (Exception e) {
            e.printStackTrace();
            EToast.show(this.activity.activity, "服务器返回错误");
        }
    }
}
