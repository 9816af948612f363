/*
 * Handles the reply to claiming a shop. It closes the progress first and parses a raw
 * ResponseBean. On "0000" it toasts success, sets RESULT_OK for the caller and reloads page 1 as a
 * refresh with an empty keyword, passing true where paging and refresh pass false. Other codes
 * toast the server's message. Parsing is not guarded, so a Gson error leaves this method.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class ClaimSubmitRequest extends PosRequest {
    final ClaimActivity activity;

    ClaimSubmitRequest(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String responseInfo) {
        activity.dismissProgress();
        Type bType = new ClaimSubmitResponseType(this)
                .getType();
        ResponseBean<?> responseBean = new Gson().fromJson(
                responseInfo, bType);
        if ("0000".equals(responseBean.getCode())) {
            EToast.show(activity.activity, "认领成功，请在我的商户中查看该店铺");
            activity.setResult(Activity.RESULT_OK);
            activity.refreshing = true;
            activity.pageIndex = 1;
            activity.loadClaims(true, "");
        } else {
            EToast.show(activity.activity, responseBean.getMessage());
        }
    }
}
