package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * Handles the verification reply. On "0000" it dismisses the dialog and sets the result.
 */
class PasswordVerifyRequest extends PosRequest {
    final ForgetPwdActivity activity;
    final ProgressDialog dialog;

    PasswordVerifyRequest(ForgetPwdActivity forgetPwdActivity, ProgressDialog progressDialog) {
        this.activity = forgetPwdActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onFinish(String s) {
        try {
            ResponseBean responseBean = new Gson().fromJson(s, ResponseBean.class);
            if ("0000".equals(responseBean.getCode())) {
                this.dialog.dismiss();
                // -1 equals Activity.RESULT_OK. The activity is not finished here.
                this.activity.setResult(-1);
                return;
            }
            EToast.show(this.activity.activity, responseBean.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Failure path only, because the success branch returns after its own dismiss.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
