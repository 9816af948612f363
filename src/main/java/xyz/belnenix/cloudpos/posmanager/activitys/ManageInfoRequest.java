/*
 * Applies a page of messages to ManageInfoActivity. It stops the refresh and load-more indicators,
 * dismisses the dialog and parses the reply. On "0000" it appends the page, clearing first when
 * loading is set; other codes change nothing. The empty view is attached when no messages are
 * held, and auto-loading stops once the total is below pageIndex times 20.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ManageInfoBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;

class ManageInfoRequest extends PosRequest {

    final ManageInfoActivity activity;
    final ProgressDialog dialog;

    ManageInfoRequest(ManageInfoActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String message) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        // Unlike LowerMerchantRequest, the dialog is not null-checked here, so this request needs
        // a non-null dialog.
        dialog.dismiss();
        try {
            Type type = new ManageInfoListType().getType();
            ResponseBean<List<ManageInfoBean>> result  = new Gson().fromJson(message, type);
            if ("0000".equals(result.getCode())) {
                if (activity.loading){
                    activity.infos.clear();
                    activity.loading = false;
                }
                activity.infos.addAll(result.getDetailInfo());
                activity.infoAdapter.notifyDataSetChanged();

            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            if (activity.infos.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
        // A page of fewer than 20 messages, or one that failed, is the last: auto-loading stops.
        if (activity.infos.size() < activity.pageIndex * 20) {
            // With pageIndex 3 and 47 messages held, 47 is below 60, so the list stops asking for
            // more.
            activity.listView.setCanAutoLoading(false);
        }
    }
}
