/*
 * Handles the lower-manager list response. It first stops the refresh and load indicators, then
 * parses a list of MyLowerManagerBean. On code "0000" it appends those entries to
 * activity.managers, clearing the list first when a refresh set resetList.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.MyLowerManagerBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class LowerManagerRequest extends PosRequest {
    LowerManagerRequest(MyLowerManagerActivity activity) {
        super();
        this.activity = activity;
    }

    final MyLowerManagerActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    public void onFinish(String resp) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        try {
            Type type = new LowerManagerTypeToken(this).getType();
            Gson gson = new Gson();
            ResponseBean<List<MyLowerManagerBean>> respBean = gson.fromJson(resp, type);
            if ("0000".equals(respBean.getCode())) {
                // resetList is cleared once it has been used, so later page loads append instead
                // of replacing.
                if (activity.resetList) {
                    activity.managers.clear();
                    activity.resetList = false;
                }
                activity.managers.addAll(respBean.getDetailInfo());
                activity.adapter.notifyDataSetChanged();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            // This runs even after a parse error, so an empty list still shows the empty view.
            if (activity.managers.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
        // Auto-loading stays off after a handled response until a refresh turns it back on.
        activity.listView.setCanAutoLoading(false);
    }
}
