/*
 * Handles the reply to the activity's send request. It parses the reply as a ResponseBean and
 * shows its message. On code 0000 it schedules the what-2 message, which finishes the activity one
 * second later.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class DiffusionSendRequest extends PosRequest {
    final InfoDiffusionActivity activity;

    DiffusionSendRequest(InfoDiffusionActivity infoDiffusionActivity) {
        this.activity = infoDiffusionActivity;
    }

    @Override
    public void onFinish(String response) {
        try {
            Type type = new DiffusionSendTypeToken().getType();
            Gson gson = new Gson();
            ResponseBean resultBean = gson.fromJson(response, type);
            // The message is shown for every reply that parses, whatever its code.
            EToast.show(this.activity.activity, resultBean.getMessage());
            if ("0000".equals(resultBean.getCode())) {
                this.activity.progressHandler.sendEmptyMessageDelayed(2, 1000L);
            } else if ("9993".equals(resultBean.getCode())) {
                // Code 9993 turns submitButton back on so the user can submit again. Other codes
                // other than 0000 leave the button as it was.
                this.activity.submitButton.setEnabled(true);
                EToast.show(this.activity, resultBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An unreadable reply lets the user submit again.
            this.activity.submitButton.setEnabled(true);
        }
    }
}
