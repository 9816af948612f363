/*
 * Fills the business summary screen. On code "0000", five MyBusinesBean values go to five text
 * views in order: claim to my-claim, noclaim to subordinate, attend to focus, code to
 * jurisdiction, and noclaimall to unclaimed.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.MyBusinesBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class MyBusinesRequest extends PosRequest {
    MyBusinesRequest(MyBusinesActivity activity) {
        super();
        this.activity = activity;
    }

    final MyBusinesActivity activity;

    @Override
    public void onFinish(String content) {
        try {
            Type type = new MyBusinesTypeToken(this).getType();
            Gson gson = new Gson();
            ResponseBean<MyBusinesBean> respBean = gson.fromJson(content, type);
            if ("0000".equals(respBean.getCode())) {
                activity.myClaimText.setText(respBean.getDetailInfo().getClaim());
                activity.subordinateText.setText(respBean.getDetailInfo().getNoclaim());
                activity.focusText.setText(respBean.getDetailInfo().getAttend());
                activity.jurisdictionText.setText(respBean.getDetailInfo().getCode());
                activity.unclaimedText.setText(respBean.getDetailInfo().getNoclaimall());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
