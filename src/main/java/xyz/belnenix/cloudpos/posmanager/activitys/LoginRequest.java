/*
 * Handles the login reply by parsing it as a ResponseBean of MemberBean. On code "0000" it stores
 * the member and the entered phone and password, sets the calling LoginActivity's result to OK and
 * posts a delayed handler message. Any other code shows the server's message. An exception during
 * parsing or saving is printed. Both of those paths end by dismissing the progress dialog if it is
 * still showing.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.pub.beans.MemberBean;
import xyz.belnenix.cloudpos.pub.b.a.MemberStore;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.config.PrefsHelper;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class LoginRequest extends PosRequest {

    final LoginActivity activity;
    final ProgressDialog dialog;

    LoginRequest(LoginActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String response) {
        try {
            Type type = new LoginResultType().getType();
            ResponseBean<MemberBean> result = new Gson().fromJson(response, type);
            if ("0000".equals(result.getCode())) {
                dialog.finishWithMessage("登录成功");
                new MemberStore(activity.activity).saveMember(result.getDetailInfo());
                PrefsHelper.setUsername(activity.activity,activity.phone);
                PrefsHelper.setPassword(activity.activity,activity.password);
                activity.setResult(Activity.RESULT_OK);
                // Message 0 reaches the handler 500 ms later. The return then skips the dismissal
                // below, so on success the dialog is left to the finishWithMessage call.
                activity.handler.sendEmptyMessageDelayed(0, 500);
                return;
            } else {
                EToast.show(activity.activity, result.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
