/*
 * Fills the info detail screen from the server reply. On code 0000 it copies the detail's title,
 * send target, time and content into the activity's text views. It then loads the detail's picture
 * into imageView through the activity's imageLoader with its displayOptions.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.InfoDetilBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class InfoDetailRequest extends PosRequest {
    final InfoDetilsActivity activity;

    InfoDetailRequest(InfoDetilsActivity infoDetilsActivity) {
        this.activity = infoDetilsActivity;
    }

    @Override
    public void onFinish(String response) {
        try {
            try {
                Type type = new InfoDetailTypeToken().getType();
                Gson gson = new Gson();
                // Only JsonSyntaxException is caught. Other exceptions pass out of onFinish, such
                // as the one a null parse result or a null detail on code 0000 would cause.
                ResponseBean<InfoDetilBean> resultBean = gson.fromJson(response, type);
                if ("0000".equals(resultBean.getCode())) {
                    this.activity.titleText.setText(resultBean.getDetailInfo().getTitle());
                    // The send target is shown after a fixed Chinese prefix meaning "send to".
                    this.activity.extraText.setText("发送给" + resultBean.getDetailInfo().getSendtarget());
                    this.activity.timeText.setText(resultBean.getDetailInfo().getCtime());
                    this.activity.contentText.setText(resultBean.getDetailInfo().getContent());
                    this.activity.imageLoader.displayImage(resultBean.getDetailInfo().getPic(), this.activity.imageView, this.activity.displayOptions);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } finally {

        }
    }
}
