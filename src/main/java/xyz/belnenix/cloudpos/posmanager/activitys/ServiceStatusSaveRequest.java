/*
 * Handles the reply to saving a service's status in ServiceDetailsActivity. It parses a raw
 * ResponseBean, shows the server message and closes the screen.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import xyz.belnenix.cloudposlib.beans.ResponseBean;
import xyz.belnenix.cloudposlib.network.PosRequest;
import xyz.belnenix.cloudposlib.views.EToast;

class ServiceStatusSaveRequest extends PosRequest {

    /**
     * The screen that is finished on every reply that parses.
     */
    final ServiceDetailsActivity activity;

    ServiceStatusSaveRequest(ServiceDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Both outcomes show the server message and close the screen. Only "0000" sets RESULT_OK, so
     * the caller can tell success from failure.
     */
    @Override
    public void onFinish(String json) {
        Type type = new ServiceStatusSaveTypeToken(this).getType();
        // Parsing is not guarded here, so a parse failure propagates out of onFinish.
        ResponseBean response = new Gson().fromJson(json, type);
        String code = response.getCode();
        if ("0000".equals(code)) {
            EToast.show(activity.activity, response.getMessage());
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // On failure the screen closes without setting a result, so the caller receives the
            // default result, which is RESULT_CANCELED unless it was set earlier.
            EToast.show(activity.activity, response.getMessage());
            activity.finish();
        }
    }

}
