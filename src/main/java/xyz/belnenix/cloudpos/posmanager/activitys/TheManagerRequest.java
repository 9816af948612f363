/*
 * Looks up a merchant's manager for MerchantDetailsActivity. On code "0000" with a non-empty list,
 * it makes managerLayout visible and shows the first entry's phone number. Otherwise the layout
 * keeps its current visibility.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.TheManagerBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class TheManagerRequest extends PosRequest {
    final MerchantDetailsActivity activity;

    TheManagerRequest(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String message) {
        try {
            Type type = new TheManagerListType().getType();
            ResponseBean<List<TheManagerBean>> result = new Gson().fromJson(message, type);
            // The isEmpty check keeps get(0) from failing on an empty list; entries after the
            // first are ignored.
            if ("0000".equals(result.getCode()) && !result.getDetailInfo().isEmpty()) {
                activity.managerLayout.setVisibility(View.VISIBLE);
                activity.phonesText.setText(result.getDetailInfo().get(0).getUser_phone());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Reached after both a successful reply and a malformed one, so the progress indicator is
        // cleared in either case.
        activity.dismissProgress();
    }
}
