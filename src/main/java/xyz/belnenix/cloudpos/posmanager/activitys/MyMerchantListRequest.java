/*
 * Handles one page of the merchant list for MyMerachantActivity. It stops the refresh spinner,
 * marks list loading finished and closes the dialog, then appends parsed items to the shared
 * dataList, clearing it first when a search started the request. A short page turns auto loading
 * off, and an empty list always ends with the empty view shown.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.MyMerachantItem;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;

/**
 * 商户列表查询
 */

class MyMerchantListRequest extends PosRequest {
    final MyMerachantActivity activity;
    final ProgressDialog dialog;

    MyMerchantListRequest(MyMerachantActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String jsonStr) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        dialog.dismiss();
        try {
            Type type = new MyMerchantListTypeToken().getType();
            ResponseBean<List<MyMerachantItem>> response = new Gson().fromJson(jsonStr, type);
            if ("0000".equals(response.getCode())) {
                // isSearching is reset here so later pages append instead of replacing.
                if (activity.isSearching) {
                    activity.dataList.clear();
                    activity.isSearching = false;
                }
                activity.dataList.addAll(response.getDetailInfo());
                activity.adapter.notifyDataSetChanged();
                // A full page holds 20 items; for example a reply of 13 items means no further
                // page, so auto loading stops.
                if (response.getDetailInfo().size() != 20) {//最后一页
                    activity.listView.setCanAutoLoading(false);
                }

            } else {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        } catch (Exception e) {
            // Any exception, including a null response or detail list, also turns auto loading
            // off.
            activity.listView.setCanAutoLoading(false);
            e.printStackTrace();
        } finally {
            // Runs on every outcome, so an empty list shows the empty view even after a failure.
            if (activity.dataList.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }

        }
    }
}
