/*
 * Shows one merchant's details. The reply is parsed as a ResponseBean of MerchantDetailsBean. On
 * "0000" it is kept in activity.merchantBean and written field by field into the detail text
 * views, with the three amounts formatted by MoneyFormat.centsToYuan. A "-1" code shows the
 * server's message; other codes change nothing.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.MerchantDetailsBean;
import xyz.belnenix.cloudpos.pub.utils.MoneyFormat;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class MerchantDetailsRequest extends PosRequest {
    final MerchantDetailsActivity activity;

    MerchantDetailsRequest(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String message) {
        try{
            // The raw reply is logged at info level under the tag "tag" before parsing.
            Log.i("tag","shopinfo="+message);
            Type type = new MerchantDetailsType().getType();
            ResponseBean<MerchantDetailsBean> result = new Gson().fromJson(message, type);
            if ("0000".equals(result.getCode())) {
                activity.merchantBean = result.getDetailInfo();
                activity.nameText.setText(activity.merchantBean.getShopname());
                activity.shopIdText.setText(activity.merchantBean.getShopnum());
                activity.mposNumText.setText(activity.merchantBean.getMpos_num());
                activity.clerkText.setText(activity.merchantBean.getPopulation());
                activity.moneyText.setText(MoneyFormat.centsToYuan(activity.merchantBean.getAmounts()));
                activity.mposPayText.setText(MoneyFormat.centsToYuan(activity.merchantBean.getMops_amounts()));
                activity.otherPayText.setText(MoneyFormat.centsToYuan(activity.merchantBean.getRest_amounts()));
                activity.orderNumText.setText(activity.merchantBean.getOrder_num());
                // A unit suffix is appended to the goods count.
                activity.goodsNumText.setText(activity.merchantBean.getGoods_num()+"件");
            } else if("-1".equals(result.getCode())){
                EToast.show(activity.activity, result.getMessage());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Every exception is caught above, so the progress indicator is dismissed on every path.
        // This includes the case where a setter throws midway and leaves the views partly filled.
        activity.dismissProgress();
    }
}
