/*
 * Handles the reply to a merchant submission from MyMerachantActivity. On the code "0000" it shows
 * the server's message, returns RESULT_OK to the caller and closes the screen; any other code or a
 * parse error only closes the dialog.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.MyMerachantItem;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * 提交
 */

class MyMerchantSubmitRequest extends PosRequest {
    final MyMerachantActivity activity;
    final ProgressDialog dialog;

    MyMerchantSubmitRequest(MyMerachantActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String jsonStr) {
        dialog.dismiss();
        try {
            Type type = new MyMerchantSubmitTypeToken().getType();
            // The detail list is parsed but never read; only code and message are used.
            ResponseBean<List<MyMerachantItem>> response = new Gson().fromJson(jsonStr, type);
            if ("0000".equals(response.getCode())) {
                EToast.show(activity.activity, response.getMessage());
                // Setting the result before finish lets the starting screen receive RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
