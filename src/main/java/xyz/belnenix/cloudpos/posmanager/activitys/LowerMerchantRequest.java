/*
 * Applies a page of lower merchants to LowerMerchantActivity. It first ends the refresh and
 * load-more indicators and dismisses the optional dialog, then parses the reply. On "0000" it
 * appends the page, clearing the list first when a refresh or search set loading; on "-1" it shows
 * the server's message. Afterwards it shows the empty view if no merchants are held, and stops
 * auto-loading when the total falls short of pageIndex full pages.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.LowerMerchantBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class LowerMerchantRequest extends PosRequest {

    final LowerMerchantActivity activity;
    final ProgressDialog dialog;

    LowerMerchantRequest(LowerMerchantActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String response) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        // The dialog may be null for this request, so it is checked before use.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            Type type = new LowerMerchantListType().getType();
            ResponseBean<List<LowerMerchantBean>> result = new Gson().fromJson(response, type);
            if ("0000".equals(result.getCode())) {
                // loading is cleared only on a successful reply, so after a failed refresh the
                // next success still replaces the old rows.
                if (activity.loading) {
                    activity.merchants.clear();
                    activity.loading = false;
                }
                activity.merchants.addAll(result.getDetailInfo());
                activity.adapter.notifyDataSetChanged();
            }else if(result.getCode().equals("-1")){
                EToast.show(activity.activity,result.getMessage());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            if (activity.merchants.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(R.id.tv_zanwu));
            }
        }
        // A page of fewer than 20 merchants, or one that failed, is the last: auto-loading stops.
        if (activity.merchants.size() < activity.pageIndex * 20) {
            // For example, with pageIndex 2 and 35 merchants held, 35 is below 40, so no further
            // page is requested automatically.
            activity.listView.setCanAutoLoading(false);
        }
    }
}
