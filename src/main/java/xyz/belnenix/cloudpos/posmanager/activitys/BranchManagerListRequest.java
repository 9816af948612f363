/*
 * Applies a page of branch managers from the server to BranchManagerActivity. It stops the refresh
 * and load-more indicators, closes the dialog, parses the JSON into a list of BranchManagerBean
 * and appends it to the shared managers list. The reload flag, set by a pull-to-refresh, makes
 * this reply replace the list instead of extending it.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class BranchManagerListRequest extends PosRequest {

    final BranchManagerActivity activity;
    final ProgressDialog dialog;

    BranchManagerListRequest(BranchManagerActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String json) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        dialog.dismiss();
        try {
            Type type = new BranchManagerListTypeToken(this).getType();
            ResponseBean<List<BranchManagerBean>> response = new Gson().fromJson(json, type);
            String code = response.getCode();
            if ("0000".equals(code)) {
                // reload is cleared right after the one clear, so later pages append to the fresh
                // first page.
                if (activity.reload) {
                    activity.managers.clear();
                    activity.reload = false;
                }
                activity.managers.addAll(response.getDetailInfo());
                activity.adapter.notifyDataSetChanged();
            } else if ("-1".equals(code)) {
                EToast.show(activity.activity, response.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after a parse failure, so an empty list always gets the empty view.
            if (activity.managers.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
        // Auto-loading is switched off after every reply, whatever the outcome.
        activity.listView.setCanAutoLoading(false);
    }
}
