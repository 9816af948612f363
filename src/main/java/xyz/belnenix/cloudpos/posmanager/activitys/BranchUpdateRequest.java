/*
 * Handles the reply to a branch update. The dialog is dismissed at once and the reply is parsed as
 * a raw ResponseBean. Code "0000" toasts success and reloads the activity; any other code toasts a
 * fixed failure text. Parse errors only print a stack trace.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class BranchUpdateRequest extends PosRequest {
    final BranchSetupNextActivity activity;
    final ProgressDialog dialog;

    BranchUpdateRequest(BranchSetupNextActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String responseInfo) {
        // The dialog field is not null-checked here, so this callback must be given a dialog.
        dialog.dismiss();
        try {
            Type responseType = new BranchUpdateResponseType(this).getType();
            ResponseBean<?> responseBean = new Gson().fromJson(responseInfo,
                    responseType);
            if ("0000".equals(responseBean.getCode())) {
                EToast.show(activity, "修改成功");
                activity.reload();
            } else {
                EToast.show(activity, "修改失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
