/*
 * Handler that, on a message with what -1, redraws the service-calls text badge from the
 * activity's stored msgBean.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Handler;
import android.os.Message;

class IndexRefreshHandler extends Handler {
    final IndexActivity activity;

    IndexRefreshHandler(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == -1) {
            // IndexMessageRequest must have set msgBean first; while msgBean is null this line
            // throws.
            this.activity.showTextBadge(this.activity.menuServiceCalls, this.activity.msgBean.service);
        }
    }
}
