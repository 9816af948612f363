/*
 * Applies a monthly trading reply to TransActionActivity. The caller's type string picks the mode:
 * "1" only fills the monthly total, converted from cents to yuan. Any other value, which callers
 * pass as "", fills the shop name and appends orders to the shared orderList. The isLoading flag,
 * set by a refresh or a month change, makes the reply clear the old orders first.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.MonthlytradingBean;
import xyz.belnenix.cloudpos.pub.utils.MoneyFormat;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class MonthlyTradingRequest extends PosRequest {
    final TransActionActivity activity;
    final String type;

    MonthlyTradingRequest(TransActionActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onFinish(String json) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        try {
            Type responseType = new MonthlyTradingTypeToken(this).getType();
            ResponseBean<MonthlytradingBean> response = new Gson().fromJson(json, responseType);
            // The code is parsed with Integer.valueOf, so "0000" and "0" both count as success; a
            // non-numeric code throws into the catch.
            if (Integer.valueOf(response.getCode()) == 0) {
                if (activity.isLoading) {
                    activity.orderList.clear();
                    activity.isLoading = false;
                }

                // This return still runs the finally block, but it skips setCanAutoLoading at the
                // end of the method.
                if ("1".equals(type)) {
                    activity.moneyText.setText(MoneyFormat.centsToYuan(response.getDetailInfo().getMonth()));
                    return;
                }
                MonthlytradingBean info = response.getDetailInfo();
                if (info != null) {
                    activity.shopNameText.setText(info.getShopname());
                    if (info.getPorder() != null) {
                        activity.orderList.addAll(info.getPorder());
                        activity.orderAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The empty view is only set in order mode, when type is "".
            if ("".equals(type)) {
                if (activity.orderList.size() < 1) {
                    activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
                }
            }
        }
        activity.listView.setCanAutoLoading(false);
    }
}
