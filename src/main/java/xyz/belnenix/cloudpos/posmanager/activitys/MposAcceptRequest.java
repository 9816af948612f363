/*
 * Handles the MPOS acceptance reply. Code "0000" shows a success message, sets RESULT_OK and
 * closes MposAcceptActivity. Any other code shows a fixed failure message instead of the server's
 * text.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class MposAcceptRequest extends PosRequest {
    final MposAcceptActivity activity;

    MposAcceptRequest(MposAcceptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String message) {
        Type type = new MposAcceptType().getType();
        ResponseBean result = new Gson().fromJson(message, type);
        if ("0000".equals(result.getCode())) {
            EToast.show(activity, "受理成功");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }else{
            EToast.show(activity, "受理失败");
        }
    }
}
