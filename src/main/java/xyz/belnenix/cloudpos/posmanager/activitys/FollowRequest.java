/*
 * Handles the reply to a follow request from the jurisdiction list. On code 0000 it shows a
 * success toast and reloads the list from page 1. On any other code it shows a failure toast.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class FollowRequest extends PosRequest {
    final JurisdictionActivity activity;

    FollowRequest(JurisdictionActivity jurisdictionActivity) {
        this.activity = jurisdictionActivity;
    }

    @Override
    public void onFinish(String response) {
        Type type = new FollowTypeToken().getType();
        Gson gson = new Gson();
        // Nothing is caught here, so malformed JSON, or a null result from an empty reply, throws
        // out of onFinish.
        ResponseBean responseBean = gson.fromJson(response, type);
        if ("0000".equals(responseBean.getCode())) {
            EToast.show(this.activity, "关注成功");
            // Reloads page 1 with searching set, so the list is replaced by its first page.
            this.activity.pageIndex = 1;
            this.activity.searching = true;
            this.activity.loadClaims("");
            return;
        }
        EToast.show(this.activity, "关注失败");
    }
}
