/*
 * Handles a page of NotInfoBean results for NotInfoActivity. It stops the refresh and loading
 * indicators and closes the dialog, then appends the parsed items to dataList. The list is cleared
 * first when NotInfoRefreshListener has set isRefresh. Whenever dataList ends up empty, the empty
 * view is shown.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.NotInfoBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;

class NotInfoListRequest extends PosRequest {
    final NotInfoActivity activity;
    final ProgressDialog dialog;

    NotInfoListRequest(NotInfoActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String jsonStr) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        dialog.dismiss();
        try {
            Type type = new NotInfoListTypeToken().getType();
            ResponseBean<List<NotInfoBean>> response = new Gson().fromJson(jsonStr, type);
            if ("0000".equals(response.getCode())) {
                // Reset after clearing so pages from NotInfoLoadMoreListener append to this one.
                if (activity.isRefresh) {
                    activity.dataList.clear();
                    activity.isRefresh = false;
                }
                activity.dataList.addAll(response.getDetailInfo());
                activity.adapter.notifyDataSetChanged();
            }
        } catch (JsonSyntaxException e) {
            // Only JSON syntax errors are caught; a null response still reaches the finally block
            // before its exception leaves.
            e.printStackTrace();
        } finally {
            if (activity.dataList.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
    }
}
