/*
 * Reads the message summary and, on code "0000", shows its news value as a badge on the activity's
 * title view. Any exception is printed and the badge is left unchanged.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.MsgBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class MsgListRequest extends PosRequest {
    MsgListRequest(MsgListActivity activity) {
        super();
        this.activity = activity;
    }

    final MsgListActivity activity;

    @Override
    public void onFinish(String resp) {
        try {
            Type type = new MsgListTypeToken(this).getType();
            Gson gson = new Gson();
            ResponseBean<MsgBean> respBean = gson.fromJson(resp, type);
            if ("0000".equals(respBean.getCode())) {
                MsgBean msgBean = respBean.getDetailInfo();
                activity.showBadge(activity.titleView, msgBean.news);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
