/*
 * Handles the server's reply to saving a manager. Gson parses the reply into a ResponseBean. On
 * code "0000" it toasts success, returns RESULT_OK to the caller and closes the activity; any
 * other code toasts the server's message. The progress dialog is dismissed in finally, so it
 * closes even when parsing throws.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class AddManagerRequest extends PosRequest {
    final AddManagerActivity activity;
    final ProgressDialog dialog;

    AddManagerRequest(AddManagerActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public void onFinish(String responseInfo) {
        try {
            Type responseType = new ResponseTypeToken().getType();
            ResponseBean<?> responseBean = new Gson().fromJson(responseInfo,
                    responseType);
            // The activity's manager field picks the wording: null gives the "added" toast,
            // otherwise the "modified" toast.
            if ("0000".equals(responseBean.getCode())) {
                String message;
                if (activity.manager == null) {
                    message = "添加成功!";
                } else {
                    message = "修改成功! ";
                }
                EToast.show(activity, message);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                EToast.show(activity.activity, responseBean.getMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
