/*
 * Handles the reply to a claim or a claim cancellation sent from MerchantDetailsActivity. Only the
 * code and message of the raw ResponseBean are read.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class MerchantReceiveRequest extends PosRequest {
    final MerchantDetailsActivity activity;

    MerchantReceiveRequest(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String message) {
        Type type = new MerchantReceiveType().getType();
        ResponseBean result = new Gson().fromJson(message, type);
        if ("0000".equals(result.getCode())) {
            // An activity.status of "2" selects the claim-succeeded message; any other status
            // selects the cancellation message.
            if ("2".equals(activity.status)){
                EToast.show(activity.activity, "认领成功，请在我的商户中查看该店铺");
            }else{
                EToast.show(activity.activity, "认领取消成功! ");
            }
            activity.setResult(Activity.RESULT_OK);
            // After RESULT_OK and finish, the progress indicator is still dismissed below, just as
            // it is for "-1" and for any other code.
            activity.finish();
        } else if ("-1".equals(result.getCode())) {
            EToast.show(activity.activity, result.getMessage());
        }
        activity.dismissProgress();
    }
}
