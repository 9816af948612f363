/*
 * Handles the reply to a request for the manager's own profile. The JSON is parsed with
 * ManagerInfoTypeToken and, on the code "0000", copied into five text fields of
 * SeeManagerActivity. Any other code shows the server's message as a toast.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.MyInformationBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class ManagerInfoRequest extends PosRequest {
    final SeeManagerActivity activity;
    final ProgressDialog dialog;

    ManagerInfoRequest(SeeManagerActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String jsonStr) {
        // The dialog is closed first so it goes away even when parsing throws.
        dialog.dismiss();
        try {
            Type type = new ManagerInfoTypeToken().getType();
            ResponseBean<MyInformationBean> response = new Gson().fromJson(jsonStr, type);
            // The literal comes first, so a null code takes the toast branch instead of throwing.
            if ("0000".equals(response.getCode())) {
                MyInformationBean bean = response.getDetailInfo();
                activity.etName.setText(bean.getUser_realname());
                activity.etPhone.setText(bean.getUser_login());
                activity.etPosition.setText(bean.getPosition());
                activity.etEmail.setText(bean.getMail());
                activity.etDetail.setText(bean.getRegion());
            } else {
                EToast.show(activity.activity, response.getMessage());
            }
        } catch (Exception e) {
            // Any exception, such as a null response, is only printed and leaves the fields
            // unchanged.
            e.printStackTrace();
        }
    }
}
