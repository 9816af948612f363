/*
 * Handles one page of the branch list. It stops the refresh and loading indicators, closes the
 * dialog and parses a ResponseBean wrapping one BranchSetupBean. On code "0000" it copies the
 * branch id, the rows and the bean itself into the activity, then refreshes the adapter and stats.
 * On "-1" it toasts the server's message, and other codes change nothing. In finally the empty
 * view is attached whenever no branches remain.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class BranchListRequest extends PosRequest {
    final BranchSetupNextActivity activity;
    final ProgressDialog dialog;

    BranchListRequest(BranchSetupNextActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String responseInfo) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        dialog.dismiss();
        try {
            Type responseType = new BranchListResponseType(this).getType();
            ResponseBean<BranchSetupBean> responseBean = new Gson().fromJson(responseInfo, responseType);
            if ("0000".equals(responseBean.getCode())) {
                // A refresh replaces the list: old rows are cleared once and the flag reset so
                // that later pages append.
                if (activity.refreshing) {
                    activity.branches.clear();
                    activity.refreshing = false;
                }

                activity.bankId = responseBean.getDetailInfo().getBranchid();
                activity.branches.addAll(responseBean.getDetailInfo().getInfo());
                activity.bankStat = responseBean.getDetailInfo();
                activity.adapter.notifyDataSetChanged();
                activity.updateStats();
                // A page of fewer than 20 rows, say 7, is taken as the last page, so auto-loading
                // is switched off.
                if (responseBean.getDetailInfo().getInfo().size() < 20) {
                    activity.listView.setCanAutoLoading(false);
                }

            } else if ("-1".equals(responseBean.getCode())) {
                EToast.show(activity.activity, responseBean.getMessage());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (activity.branches.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
    }
}
