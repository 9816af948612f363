/*
 * Handles the server reply to a password change: dismisses the progress dialog, parses the JSON as
 * a ResponseBean and, on code "0000", toasts success, saves the new password through PrefsHelper
 * and finishes the hosting activity. Any other code shows the server's message instead.
 */
package xyz.belnenix.cloudpos.pub.account;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.config.PrefsHelper;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class PasswordChangeRequest extends PosRequest{
    final ProgressDialog dialog;
    final String newPassword;
    final ChangePasswordFragment fragment;

    PasswordChangeRequest(ChangePasswordFragment fragment,ProgressDialog dialog,String newPassword){
        this.dialog = dialog;
        this.newPassword = newPassword;
        this.fragment = fragment;
    }

    @Override
    public void onFinish(String json) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            Type type = new ResponseBeanTypeToken(this).getType();
            Gson gson = new Gson();
            ResponseBean response = gson.fromJson(json, type);
            // Putting the constant first means a missing code counts as failure and falls through
            // to the message branch.
            if("0000".equals(response.getCode())){
                EToast.show(fragment.activity,"密码修改成功");
                PrefsHelper.setPassword(fragment.activity,newPassword);
                fragment.activity.finish();
            }else{
                EToast.show(fragment.activity,response.getMessage());
            }
        } catch (Exception e) {
            // Parse failures are only logged; the dialog is already gone, so the user sees no
            // toast.
            e.printStackTrace();
        }
    }
}
