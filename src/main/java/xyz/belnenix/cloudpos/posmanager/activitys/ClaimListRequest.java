/*
 * Fills the claim screen with one page of results after stopping the refresh and loading
 * indicators. Depending on noClaimMode, the reply is parsed either as ClaimListItem rows into
 * claimItems or as ClaimBeans rows into claimBeans. Both paths clear the list on refresh, append
 * the page and scroll to its first new row. An error code toasts the message and clears
 * claimItems. The progress is dismissed last.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ClaimBeans;
import xyz.belnenix.cloudpos.posmanager.beans.ClaimListItem;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class ClaimListRequest extends PosRequest {
    final ClaimActivity activity;

    ClaimListRequest(ClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String responseInfo) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        try {
            // noClaimMode chooses both the type token and the target list, and the casts below
            // depend on that pairing.
            if (activity.noClaimMode) {
                Type listType = new ClaimListResponseType(this)
                        .getType();
                ResponseBean<?> responseBean = new Gson().fromJson(
                        responseInfo, listType);
                if ("0000".equals(responseBean.getCode())) {
                    if (activity.refreshing) {
                        activity.claimItems.clear();
                        activity.refreshing = false;
                    }
                    // The offset is read before appending, so it is the first new row: with 40
                    // rows shown and 20 arriving, the offset is 40 and the list scrolls to row 40.
                    activity.offset = activity.claimItems.size();
                    activity.claimItems.addAll(((List<ClaimListItem>) responseBean.getDetailInfo()));
                    // Fewer than 20 rows means no further pages, so auto-loading stays off until a
                    // refresh turns it back on.
                    if (((List<ClaimListItem>) responseBean.getDetailInfo())
                            .size() < 20)
                        activity.listView.setCanAutoLoading(false);
                    activity.adapter.notifyDataSetChanged();
                    activity.listView.setSelection(activity.offset);
                } else {
                    EToast.show(activity.activity, responseBean.getMessage());
                    activity.claimItems.clear();
                    activity.adapter.notifyDataSetChanged();
                }

            } else {
                Type listType = new ClaimBeansResponseType(this)
                        .getType();
                ResponseBean<?> responseBean = new Gson().fromJson(
                        responseInfo, listType);
                if ("0000".equals(responseBean.getCode())) {
                    if (activity.refreshing) {
                        activity.claimBeans.clear();
                        activity.refreshing = false;
                    }
                    activity.offset = activity.claimBeans.size();
                    activity.claimBeans.addAll(((List<ClaimBeans>) responseBean.getDetailInfo()));
                    if (((List<ClaimBeans>) responseBean.getDetailInfo())
                            .size() < 20)
                        activity.listView.setCanAutoLoading(false);
                    activity.adapter.notifyDataSetChanged();
                    activity.listView.setSelection(activity.offset);
                } else {
                    EToast.show(activity.activity, responseBean.getMessage());
                    activity.claimItems.clear();
                    activity.adapter.notifyDataSetChanged();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            // In both modes the empty check looks at claimItems.
            if (activity.claimItems.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
        activity.dismissProgress();
    }
}
