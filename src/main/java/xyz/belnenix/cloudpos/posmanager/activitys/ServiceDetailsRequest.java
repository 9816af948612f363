/*
 * Fills ServiceDetailsActivity with one service application fetched from the server. On code
 * "0000" it posts an event and shows the button row. It stores the detail bean and its id on the
 * activity and copies the time, applicant, shop and contact into text views. It then maps the
 * trade status and service type codes to display labels. Any other code shows the server message
 * as a toast.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.view.View;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.ServiceDetailsBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EToast;

class ServiceDetailsRequest extends PosRequest {
    final ServiceDetailsActivity activity;
    final ProgressDialog dialog;

    ServiceDetailsRequest(ServiceDetailsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFinish(String json) {
        // The null and isShowing checks let this reply be handled when no dialog was passed or the
        // dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        try {
            Type type = new ServiceDetailsTypeToken(this).getType();
            ResponseBean<ServiceDetailsBean> response = new Gson().fromJson(json, type);
            String code = response.getCode();
            if ("0000".equals(code)) {
                // Posts a plain String on the default EventBus, so subscribers that take a String
                // receive it.
                de.greenrobot.event.EventBus.getDefault().post("event_service_message");
                activity.findViewById(R.id.rl_button).setVisibility(View.VISIBLE);
                activity.detailBean = response.getDetailInfo();
                // extraInfo keeps the application id on the activity for later use.
                activity.extraInfo = activity.detailBean.getId();
                activity.applyTimeText.setText(activity.detailBean.getCtime());
                activity.applicantText.setText(activity.detailBean.getCname());
                activity.shopNameText.setText(activity.detailBean.getShopname());
                activity.phoneText.setText(activity.detailBean.getContact());
                String tradestatus = activity.detailBean.getTradestatus();
                // Status "1" and any unknown value show buttonLayout. "2" and "3" only set the
                // label and leave buttonLayout's visibility as it was.
                if ("1".equals(tradestatus)){
                    activity.statusText.setText("未审批");
                    activity.buttonLayout.setVisibility(View.VISIBLE);
                }else if ("2".equals(tradestatus)){
                    activity.statusText.setText("通过");
                }else if ("3".equals(tradestatus)){
                    activity.statusText.setText("拒绝");
                }else {
                    activity.statusText.setText("审批中");
                    activity.buttonLayout.setVisibility(View.VISIBLE);
                }
                // The service type is kept on the activity as detailServiceType. "1", "2" and "3" pick an
                // mpos label, and any other value falls to the mall label.
                activity.detailServiceType = activity.detailBean.getServicetype();
                if ("1".equals(activity.detailServiceType)) {
                    //mpos 申请
                    activity.typeText.setText("mpos远程申请");
                    String content = activity.detailBean.getContent();
                    // For type "1" only, each literal backslash-n pair in the content becomes CRLF
                    // and a leading CRLF is added; for example, the text a\nb with a real
                    // backslash becomes CRLF, a, CRLF, b.
                    activity.detailText.setText("\r\n"+content.replace("\\n", "\r\n"));
                } else if ("2".equals(activity.detailServiceType)) {
                    //mpos 支付额度调整
                    activity.typeText.setText("mpos支付额度调整");
                    activity.detailText.setText(activity.detailBean.getContent());
                } else if ("3".equals(activity.detailServiceType)) {
                    //mpos 故障报修
                    activity.typeText.setText("mpos故障报修");
                    activity.detailText.setText(activity.detailBean.getContent());
                } else {
                    //云pos商城申请
                    activity.typeText.setText("云pos商城申请");
                    activity.detailText.setText(activity.detailBean.getContent());
                }

            } else {
                // The message is shown for every code other than "0000", unlike the branch-manager
                // replies, which show it only for "-1".
                EToast.show(activity.activity, response.getMessage());
            }
        } catch (Exception e) {
            // Any exception here, from parsing or from filling views, is only logged, so the
            // screen can be left partly filled.
            e.printStackTrace();
        }
    }
}
