/*
 * Fills the message detail screen from the response. On code "0000" it posts "event_list_message"
 * on the default EventBus, sets the title, time and content text, and loads the picture URL into
 * the image view with the activity's display options.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import de.greenrobot.event.EventBus;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import xyz.belnenix.cloudpos.posmanager.beans.InfoDetilBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class MsgDetailRequest extends PosRequest {
    MsgDetailRequest(MsgDetailActivity activity) {
        super();
        this.activity = activity;
    }

    final MsgDetailActivity activity;

    @Override
    public void onFinish(String content) {
        try {
            Type type = new MsgDetailTypeToken(this).getType();
            Gson gson = new Gson();
            ResponseBean<InfoDetilBean> respBean = gson.fromJson(content, type);
            if ("0000".equals(respBean.getCode())) {
                // The event is posted before any view is filled, so subscribers receive it even if
                // a later step throws.
                EventBus.getDefault().post("event_list_message");
                activity.titleText.setText(respBean.getDetailInfo().getTitle());
                activity.timeText.setText(respBean.getDetailInfo().getCtime());
                activity.contentText.setText(respBean.getDetailInfo().getContent());
                activity.imageLoader.displayImage(respBean.getDetailInfo().getPic(),
                        activity.imageView, activity.displayOptions);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
