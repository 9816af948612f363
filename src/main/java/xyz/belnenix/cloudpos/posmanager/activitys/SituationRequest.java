/*
 * Handles the MPOS situation list response. It stops the refresh and loading indicators and parses
 * a list of MposSituationBean. On success it appends that list to mposList, clearing the list
 * first when a refresh set isLoading.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.MposSituationBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class SituationRequest extends PosRequest {
    SituationRequest(MposSituationActivity activity) {
        super();
        this.activity = activity;
    }

    final MposSituationActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    public void onFinish(String resp) {
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        try {
            Type type = new SituationTypeToken(this).getType();
            Gson gson = new Gson();
            ResponseBean<List<MposSituationBean>> respBean = gson.fromJson(resp, type);
            // The code is compared as a number, so "0000" and "0" both pass. A non-numeric code
            // throws NumberFormatException, which the catch below prints.
            if (Integer.valueOf(respBean.getCode()) == 0) {
                if (activity.isLoading) {
                    activity.mposList.clear();
                    activity.isLoading = false;
                }
                activity.mposList.addAll(respBean.getDetailInfo());
                activity.mposAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when parsing failed, so an empty list still shows the empty view.
            if (activity.mposList.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
        // Auto-loading is switched off after each handled response until it is enabled again.
        activity.listView.setCanAutoLoading(false);
    }
}
