/*
 * Handles the reply to a request for one manager's details. It closes the progress dialog and
 * parses the JSON into a MyInformationBean response. On code "0000" it copies the name, login,
 * position, mail and region into the activity's edit fields; any other code shows the server
 * message as a toast.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.MyInformationBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class AddManagerInfoRequest extends PosRequest {

    final AddManagerActivity activity;
    final ProgressDialog dialog;

    AddManagerInfoRequest(AddManagerActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String response) {
        // Dismissed before parsing, so the dialog closes even when the reply cannot be parsed.
        dialog.dismiss();
        try{
            Type type = new MyInfoBeanTypeToken(this).getType();
            ResponseBean<MyInformationBean> result = new Gson().fromJson(response, type);
            if ("0000".equals(result.getCode())) {
                MyInformationBean detailInfo = result.getDetailInfo();
                // The phone field is filled from user_login, not from a separate phone value.
                activity.nameEdit.setText(detailInfo.getUser_realname());
                activity.phoneEdit.setText(detailInfo.getUser_login());
                activity.positionEdit.setText(detailInfo.getPosition());
                activity.emailEdit.setText(detailInfo.getMail());
                activity.addressEdit.setText(detailInfo.getRegion());
            }else{
                EToast.show(activity.activity, result.getMessage());
            }
        }catch (Exception e){
            // Every failure, including a null reply or a null detailInfo, is only logged and
            // leaves the fields as they were.
            e.printStackTrace();
        }
    }
}
