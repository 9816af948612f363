/*
 * Handles the reset-password reply. On code 0000 it shows a success toast, closes the dialog and
 * finishes the activity. Otherwise it shows the server's message, and the dialog is closed only if
 * it is still showing.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class ResetPasswordRequest extends PosRequest {
    final ForgetPwdActivity activity;
    final ProgressDialog dialog;

    ResetPasswordRequest(ForgetPwdActivity forgetPwdActivity, ProgressDialog progressDialog) {
        this.activity = forgetPwdActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onFinish(String message) {
        System.out.println("忘记密码：" + message);

        try {
            // Parsed into a raw ResponseBean; only code and message are read.
            ResponseBean responseBean = new Gson().fromJson(message, ResponseBean.class);
            if ("0000".equals(responseBean.getCode())) {
                EToast.show(this.activity, "修改成功");
                // The dialog closes before the activity finishes.
                this.dialog.dismiss();
                this.activity.finish();
                return;
            }
            EToast.show(this.activity.activity, responseBean.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a code other than 0000 or a parse exception.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
