/*
 * Handles the server reply to a branch-manager delete. It closes the progress dialog and parses
 * the JSON as a ResponseBean. On code "0000" it removes the deleted bean from the activity's
 * shared managers list and refreshes the adapter.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class BranchManagerDeleteRequest extends PosRequest {

    final BranchManagerActivity activity;
    final ProgressDialog dialog;
    final BranchManagerBean bean;

    BranchManagerDeleteRequest(BranchManagerActivity activity, ProgressDialog dialog, BranchManagerBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onFinish(String json) {
        // The dialog is closed first, before parsing, so it goes away even when the reply cannot
        // be read.
        dialog.dismiss();
        try {
            Type type = new BranchManagerDeleteTypeToken(this).getType();
            ResponseBean response = new Gson().fromJson(json, type);
            String code = response.getCode();
            if ("0000".equals(code)) {
                EToast.show(activity.activity, "删除成功! ");
                // List.remove matches by equals on the bean given to the constructor, which is the
                // one picked in the confirmation alert.
                activity.managers.remove(bean);
                activity.adapter.notifyDataSetChanged();
            } else if (response.getCode().equals("-1")){
                EToast.show(activity.activity, response.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when parsing throws, so a list left with no managers shows the empty view.
            if (activity.managers.size() < 1) {
                activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
            }
        }
        activity.listView.setCanAutoLoading(false);
    }
}
