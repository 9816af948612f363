/*
 * Reply handler for the manager list in TheManagerActivity. It stops every loading indicator and
 * parses a list of TheManagerBean. On "0000" it appends the rows, first clearing them when the
 * activity's isLoading flag marks a refresh. Afterwards it attaches the empty view when there are
 * no rows and turns auto-loading off.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.TheManagerBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;

class TheManagerListRequest extends PosRequest {

    final TheManagerActivity activity;
    final ProgressDialog dialog;

    TheManagerListRequest(TheManagerActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The dialog and both loading indicators are stopped first, so they end whatever the reply
     * holds.
     */
    @Override
    public void onFinish(String json) {
        // The dialog may be null or already closed, so both cases are checked before it is
        // dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.refreshLayout.setRefreshing(false);
        activity.listView.setLoadingFinished();
        try {
            Type type = new TheManagerListTypeToken(this).getType();
            ResponseBean<List<TheManagerBean>> response = new Gson().fromJson(json, type);
            String code = response.getCode();
            if ("0000".equals(code)) {
                // After a refresh the old list is cleared once. The flag is then reset so that
                // later pages append.
                if (activity.isLoading){
                    activity.managerList.clear();
                    activity.isLoading = false;
                }
                activity.managerList.addAll(response.getDetailInfo());
                activity.adapter.notifyDataSetChanged();
            }
        } catch (JsonSyntaxException e) {
            // Only syntax errors are caught. A null response throws out of onFinish after the
            // finally block has run, and then auto-loading is not switched off.
            e.printStackTrace();
        } finally {
            // With no rows, even after a failed reply, the empty placeholder view is attached.
            if (activity.managerList.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
        // Reached after every reply that does not throw past the catch. Scrolling never asks for
        // another page, so each reply counts as the whole list.
        activity.listView.setCanAutoLoading(false);
    }
}
