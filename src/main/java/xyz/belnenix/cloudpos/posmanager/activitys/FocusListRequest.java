/*
 * Loads one page of focus entries into focusList. It stops the refresh and loading indicators and
 * closes the dialog before parsing. On code "0000" it clears or appends rows according to
 * refreshing, then refreshes the adapter. Unlike the claim and branch lists, it never switches
 * auto-loading off on a short page.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.JurisdictionBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;

class FocusListRequest extends PosRequest {
    final FocusListActivity activity;
    final ProgressDialog dialog;

    FocusListRequest(FocusListActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String responseInfo) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        dialog.dismiss();
        try {
            // The detail is cast below to a list of JurisdictionBean, so this token has to
            // describe that shape.
            Type responseType = new JurisdictionPageTypeToken()
                    .getType();
            ResponseBean<?> responseBean = new Gson().fromJson(responseInfo,
                    responseType);
            if ("0000".equals(responseBean.getCode())) {
                if (activity.refreshing) {
                    activity.focusList.clear();
                    activity.refreshing = false;
                }
                activity.focusList.addAll(((List<JurisdictionBean>) responseBean.getDetailInfo()));
                activity.adapter.notifyDataSetChanged();
            } else {
                // An error code shows the empty view at once, even if earlier rows are still in
                // focusList.
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            if (activity.focusList.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
    }
}
