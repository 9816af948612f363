/*
 * Handles one page of the jurisdiction list. It first ends the pull-to-refresh and load-more
 * indicators and closes the progress dialog. Then, on code 0000, it appends the returned entries,
 * clearing the list first if searching is set. It clears searching at that point, so later
 * load-more pages append.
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

class JurisdictionListRequest extends PosRequest {
    final JurisdictionActivity activity;
    final ProgressDialog dialog;

    JurisdictionListRequest(JurisdictionActivity jurisdictionActivity, ProgressDialog progressDialog) {
        this.activity = jurisdictionActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onFinish(String response) {
        // The indicators and dialog close before parsing, so they close even when the reply cannot
        // be read.
        this.activity.refreshLayout.setRefreshing(false);
        this.activity.listView.setLoadingFinished();
        this.dialog.dismiss();
        try {
            Type type = new JurisdictionListTypeToken().getType();
            ResponseBean<List<JurisdictionBean>> responseBean = new Gson().fromJson(response, type);
            if ("0000".equals(responseBean.getCode())) {
                if (this.activity.searching) {
                    // Example: after a refresh or search sets searching, page 1 replaces the old
                    // rows. The next page, loaded with searching false, is added after them.
                    this.activity.jurisdictions.clear();
                    this.activity.searching = false;
                }
                this.activity.jurisdictions.addAll(responseBean.getDetailInfo());
                this.activity.adapter.notifyDataSetChanged();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            // This block runs on every outcome that reaches it and shows the empty view whenever
            // the list holds nothing.
            if (this.activity.jurisdictions.size() < 1) {
                this.activity.listView.setEmptyView(this.activity.findViewById(android.R.id.empty));
            }
        }
    }
}
