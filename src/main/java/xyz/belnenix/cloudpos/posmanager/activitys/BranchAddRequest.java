/*
 * Handles the reply to adding a branch. The dialog is dismissed before parsing, and the reply is
 * read as a raw ResponseBean. Code "0000" toasts success and calls the activity's reload so the
 * list can show the new branch; any other code toasts a fixed failure text instead of the server's
 * message.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class BranchAddRequest extends PosRequest {
    final BranchSetupNextActivity activity;
    final ProgressDialog dialog;

    BranchAddRequest(BranchSetupNextActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String responseInfo) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A malformed reply only prints a stack trace, and the dialog is already closed by then.
        try {
            Type responseType = new BranchAddResponseType(this).getType();
            ResponseBean<?> responseBean = new Gson().fromJson(responseInfo,
                    responseType);
            if ("0000".equals(responseBean.getCode())) {
                EToast.show(activity, "添加成功");
                activity.reload();
            } else {
                EToast.show(activity, "添加失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
