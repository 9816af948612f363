/*
 * Processes one page of the branch setup list. It stops the refresh and load-more indicators and
 * closes the dialog, then parses the JSON into a BranchSetupBean response. On success it appends
 * the page's Info rows, keeps the branch id and the whole bean for the stats header, and redraws
 * the activity. The activity's refreshing flag decides whether rows are replaced or appended, and
 * the page size decides whether auto-loading goes on.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * Handles one page of the branch list and updates the activity's rows, stats and paging.
 */
class BranchSetupListRequest extends PosRequest
{
    /**
     * The dialog is shown by the caller and dismissed on every reply.
     */
    final BranchSetupActivity activity;
    final ProgressDialog dialog;

    BranchSetupListRequest(BranchSetupActivity activity, ProgressDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String responseInfo)
    {
        // Refresh and loading indicators stop before parsing, so they end even when parsing fails.
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        dialog.dismiss();
        try
        {
            Type type = new BranchListTypeToken(this).getType();
            // The token types the response with BranchSetupBean, so getDetailInfo returns that
            // bean directly.
            ResponseBean<BranchSetupBean> response = new Gson().fromJson(responseInfo, type);
            if ("0000".equals(response.getCode()))
            {
                // A pull-to-refresh replaces the list. Old rows are cleared only once a successful
                // page arrives.
                if (activity.refreshing)
                {
                    activity.branches.clear();
                    activity.refreshing = false;
                }
                // bankId and bankStat are overwritten by every page, so they always hold the
                // values from the latest successful reply.
                activity.bankId = response.getDetailInfo().getBranchid();
                activity.branches.addAll(response.getDetailInfo().getInfo());
                activity.bankStat = response.getDetailInfo();
                activity.adapter.notifyDataSetChanged();
                // updateStats is called only after bankStat has been assigned from this page.
                activity.updateStats();
                // a page with fewer than 20 entries is the last one
                if (response.getDetailInfo().getInfo().size() < 20)
                {
                    // For example, a page of 20 rows keeps auto-loading on, while a page of 7
                    // turns it off.
                    activity.listView.setCanAutoLoading(false);
                    // Logs the size of the final page under the tag "Other".
                    Log.i("Other", response.getDetailInfo().getInfo().size() + "===size");
                }
            } else if ("-1".equals(response.getCode()))
            {
                // Only code "-1" shows the server message. Other non-success codes are ignored
                // silently.
                EToast.show(activity.activity, response.getMessage());
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return;
        }
        finally
        {
            // Runs on every path, including the exception return, so an empty list always gets the
            // empty view.
            if (activity.branches.size() < 1)
            {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
    }
}
