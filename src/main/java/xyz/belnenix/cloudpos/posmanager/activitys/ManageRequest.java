/*
 * Fills ManageActivity's summary screen from the reply. On code "0000" it stores the ManageItem in
 * activity.item and writes shop counts, the MPOS count, order counts and the current and yearly
 * payment totals into their text views. Any other code shows the server's message. Money amounts
 * are passed as doubles through MoneyFormat.centsToYuan, while counts are set as returned.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.ManageItem;
import xyz.belnenix.cloudpos.pub.utils.MoneyFormat;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class ManageRequest extends PosRequest {

    final ManageActivity activity;

    ManageRequest(ManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String message) {
        Type type = new ManageItemType().getType();
        ResponseBean<ManageItem> response = new Gson().fromJson(message, type);
        if ("0000".equals(response.getCode())) {
            // activity.item is assigned first, and every following line reads its values from it.
            activity.item = response.getDetailInfo();
            activity.shopNum.setText(activity.item.getShopnum());
            activity.shopZg.setText(activity.item.getNewshopnum());
            activity.ktPosNum.setText(activity.item.getMpossum());
            //交易信息
            activity.payTotal.setText(MoneyFormat.centsToYuan(activity.item.getPaymoney().doubleValue()));
            // The payment views come in two groups of all, MPOS and other: current totals here and
            // yearly sums below, in the same order. Each view must stay paired with its matching
            // getter when fields are added.
            activity.mposPayTotal.setText(MoneyFormat.centsToYuan(activity.item.getMpaymoney().doubleValue()));
            activity.restPayTotal.setText(MoneyFormat.centsToYuan(activity.item.getOpaymoney().doubleValue()));
            activity.orderNum.setText(activity.item.getDeal());
            activity.yearPay.setText(MoneyFormat.centsToYuan(activity.item.getPaymoneysum().doubleValue()));
            activity.yearMposPay.setText(MoneyFormat.centsToYuan(activity.item.getMpaymoneys().doubleValue()));
            activity.yearRestPay.setText(MoneyFormat.centsToYuan(activity.item.getOpaymoneysum().doubleValue()));
            activity.totalOrder.setText(activity.item.getDeals());
        } else {
            EToast.show(activity.activity, response.getMessage());
        }

    }
}
