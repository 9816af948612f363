/*
 * Handles the reply to a PosRequest by closing the progress dialog and parsing the message with
 * Gson as a ResponseBean. It then shows one of two toasts depending on the code, and a code of
 * "0000" also makes the activity reload.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class ModifyBranchRequest extends PosRequest
{
    final BranchSetupActivity activity;
    final ProgressDialog dialog;

    ModifyBranchRequest(BranchSetupActivity activity, ProgressDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String message)
    {
        // Dismissing first means the progress dialog closes even when the parsing below throws.
        dialog.dismiss();
        try
        {
            Type type = (new ResponseBeanTypeToken(this)).getType();
            // With the literal first, a null code takes the failure toast instead of throwing.
            if ("0000".equals(((ResponseBean)(new Gson()).fromJson(message, type)).getCode()))
            {
                EToast.show(activity.activity, "\u4fee\u6539\u6210\u529f");
                activity.reload();
            } else
            {
                EToast.show(activity.activity, "\u4fee\u6539\u5931\u8d25");
            }
        }
        catch (Exception exception)
        {
            // Malformed JSON, or a null result from fromJson, ends here with only a stack trace,
            // so no toast appears.
            exception.printStackTrace();
        }
    }
}
