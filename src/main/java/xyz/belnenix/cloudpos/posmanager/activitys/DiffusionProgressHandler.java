/*
 * Main-thread handler for the activity. Message 1 carries a Long progress value into loadingDialog
 * and closes the dialog once the value reaches its max. Message 2 finishes the activity.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Handler;
import android.os.Message;

class DiffusionProgressHandler extends Handler {
    final InfoDiffusionActivity activity;

    DiffusionProgressHandler(InfoDiffusionActivity infoDiffusionActivity) {
        this.activity = infoDiffusionActivity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                if (this.activity.loadingDialog != null) {
                    // obj must be a Long, as DiffusionProgressListener sends it; any other type
                    // throws ClassCastException.
                    long progress = (Long) message.obj;
                    this.activity.loadingDialog.setProgress(progress);
                    // Example: with a max of 100, a value of 100 dismisses a showing dialog, while
                    // 99 only updates it.
                    if (progress >= this.activity.loadingDialog.getMax() && this.activity.loadingDialog.isShowing()) {
                        this.activity.loadingDialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                this.activity.finish();
                return;
            default:
                return;
        }

    }
}
