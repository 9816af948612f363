/*
 * Parses the clerk list reply and, only on code "0000", hands the whole list to
 * ManagerClerkActivity.populateLists. Other codes and malformed JSON leave the screen unchanged,
 * and there is no dialog or message to clear here.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.beans.ManagerClerkBean;
import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;

class ManagerClerkRequest extends PosRequest {

    final ManagerClerkActivity activity;

    ManagerClerkRequest(ManagerClerkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String message) {
        try {
            Type type = new ManagerClerkListType().getType();
            ResponseBean<List<ManagerClerkBean>> result = new Gson().fromJson(message, type);
            if ("0000".equals(result.getCode())) {
                activity.populateLists(result.getDetailInfo());
            }
        } catch (JsonSyntaxException e) {
            // Only JsonSyntaxException is caught; it is printed and the reply is ignored.
            e.printStackTrace();
        }
    }
}
