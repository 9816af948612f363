/*
 * Appends one page of goods to the commodity screen. It stops the refresh and loading indicators
 * and parses a ResponseBean holding CommodityInfoBean rows. On success it clears the list first
 * when loading is set, then appends the rows and refreshes the adapter. Auto-loading stays on only
 * when exactly 20 rows arrive. In finally the empty view is attached when no goods remain.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.CommodityInfoBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class CommodityListRequest extends PosRequest {
    final CommodityInformatActivity activity;

    CommodityListRequest(CommodityInformatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String responseInfo) {
        try {
            activity.refreshLayout.setRefreshing(false);
            activity.listView.setLoadingFinished();
            Type listType = new CommodityListResponseType(this)
                    .getType();
            ResponseBean<?> responseBean = new Gson().fromJson(
                    responseInfo, listType);
            // The code is compared as a number, so "0000" and "0" both count as success. A code
            // that is not numeric throws NumberFormatException, which the catch below absorbs.
            if (Integer.valueOf(responseBean.getCode()) == 0) {
                if (activity.loading) {
                    activity.goods.clear();
                    activity.loading = false;
                }
                activity.goods.addAll(((List<CommodityInfoBean>) responseBean.getDetailInfo()));
                activity.adapter.notifyDataSetChanged();
                if (((List<CommodityInfoBean>) responseBean.getDetailInfo()).size() == 20) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (activity.goods.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
        // Reached on every outcome except a successful full page, which leaves auto-loading on.
        activity.listView.setCanAutoLoading(false);
    }
}
