/*
 * Handles a page of unclaimed-merchant results for NotClaimedActivity. It stops the refresh and
 * loading indicators and closes the dialog, then appends the parsed ClaimBeans to dataList. The
 * list is cleared first when isRefresh was set by a refresh or a search. Whenever dataList ends up
 * empty, the empty view is shown.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ClaimBeans;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;

class NotClaimedListRequest extends PosRequest {
    final NotClaimedActivity activity;

    final ProgressDialog dialog;

    NotClaimedListRequest(NotClaimedActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String jsonStr) {
        // These run before parsing so the indicators stop even if the reply is bad.
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        dialog.dismiss();
        try {
            Type type = new NotClaimedListTypeToken().getType();
            ResponseBean<List<ClaimBeans>> response = new Gson().fromJson(jsonStr, type);
            if ("0000".equals(response.getCode())) {
                if (activity.isRefresh) {
                    activity.dataList.clear();
                    // Reset here so the load-more pages that follow append.
                    activity.isRefresh = false;
                }
                activity.dataList.addAll(response.getDetailInfo());
                activity.adapter.notifyDataSetChanged();
            }
        } catch (JsonSyntaxException e) {
            // Only JSON syntax errors are caught; other exceptions still pass through the finally
            // block before leaving.
            e.printStackTrace();
        } finally {
            if (activity.dataList.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }

        }
    }
}
