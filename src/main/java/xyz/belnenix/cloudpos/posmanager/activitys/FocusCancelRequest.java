/*
 * Only the reply's code is read. The reload passes an empty keyword, so any active search filter
 * is dropped.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * Callback for cancelling a focus: success reloads page 1 with refreshing set so the reply replaces
 * the rows, failure only toasts.
 */
class FocusCancelRequest extends PosRequest {
    final FocusListActivity activity;

    FocusCancelRequest(FocusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String responseInfo) {
        // Parsing is not guarded here, so malformed JSON leaves onFinish as an exception.
        Type responseType = new FocusCancelResponseType(this)
                .getType();
        ResponseBean<?> responseBean = new Gson().fromJson(responseInfo,
                responseType);
        if ("0000".equals(responseBean.getCode())) {
            EToast.show(activity, "取消成功");
            activity.pageIndex = 1;
            activity.refreshing = true;
            activity.loadFocusList("");
        } else {
            EToast.show(activity, "取消失败");
        }
    }
}
