/*
 * Reply handler for the province request posted by ProvinceActivity. It hides the progress
 * indicator, parses a list of ProvinceBean and appends it to the province list that the activity
 * shares with its adapter.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

/**
 * Fills the province list of the picker; other codes leave it empty.
 */
class ProvinceListRequest extends PosRequest {
    final ProvinceActivity activity;

    ProvinceListRequest(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String json) {
        // Dismissed first, so the indicator goes away even when the parse fails.
        activity.dismissProgress();
        try {
            ResponseBean<List<ProvinceBean>> response = new Gson().fromJson(json, new ProvinceListTypeToken().getType());
            if ("0000".equals(response.getCode())) {
                activity.provinces.addAll(response.getDetailInfo());
                activity.provinceAdapter.notifyDataSetChanged();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
