/*
 * Moves progress callbacks onto the UI thread by putting each value in a what-1 message for the
 * activity's progressHandler.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Message;

import xyz.belnenix.cloudposlib.listener.ProgressListener;

class DiffusionProgressListener implements ProgressListener {
    final InfoDiffusionActivity activity;

    DiffusionProgressListener(InfoDiffusionActivity infoDiffusionActivity) {
        this.activity = infoDiffusionActivity;
    }

    @Override
    public void progress(long percent) {
        // 使用Handler更新进度条
        Message message = Message.obtain();
        message.what = 1;
        // The value is autoboxed to Long, the type the handler casts obj back to.
        message.obj = percent;
        this.activity.progressHandler.sendMessage(message);
    }
}
