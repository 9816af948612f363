/*
 * Handles the message-count reply for the index screen. On code 0000 it stores the MsgBean on the
 * activity. It then updates the service-calls menu badge from its service value and the left
 * button badge from its news value.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.MsgBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class IndexMessageRequest extends PosRequest {
    final IndexActivity activity;

    IndexMessageRequest(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onFinish(String response) {
        try {
            Type type = new IndexMessageTypeToken().getType();
            Gson gson = new Gson();
            ResponseBean<MsgBean> bean = gson.fromJson(response, type);
            if ("0000".equals(bean.getCode())) {
                // msgBean is stored before the badge calls. IndexRefreshHandler later reads this
                // same field.
                this.activity.msgBean = bean.getDetailInfo();
                this.activity.updateMenuBadge(this.activity.menuServiceCalls, this.activity.msgBean.service);
                this.activity.updateLeftBadge(this.activity.leftButton, this.activity.msgBean.news);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
