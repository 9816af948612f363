/*
 * Handles the reply to a verification request from the forgot-password screen. On code 0000 it
 * closes the dialog and sets RESULT_OK. Otherwise it shows the server's message, and every other
 * path closes the dialog if it is still showing.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;

import com.google.gson.Gson;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class PasswordVerifyRequest extends PosRequest {
    final ForgetPwdActivity activity;
    final ProgressDialog dialog;

    PasswordVerifyRequest(ForgetPwdActivity forgetPwdActivity, ProgressDialog progressDialog) {
        this.activity = forgetPwdActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onFinish(String message) {
        try {
            // Parsed with plain ResponseBean.class, so no detail type is given; only code and
            // message are read.
            ResponseBean responseBean = new Gson().fromJson(message, ResponseBean.class);
            if ("0000".equals(responseBean.getCode())) {
                this.dialog.dismiss();
                // The activity is not finished here.
                this.activity.setResult(Activity.RESULT_OK);
                return;
            }
            EToast.show(this.activity.activity, responseBean.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a code other than 0000 or an exception. The isShowing check avoids
        // dismissing a dialog that is already closed.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
