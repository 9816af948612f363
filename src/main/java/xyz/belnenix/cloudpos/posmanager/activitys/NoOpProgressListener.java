/*
 * Progress listener for the launch activity whose progress callback does nothing with the value it
 * receives.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import xyz.belnenix.cloudposlib.listener.ProgressListener;

class NoOpProgressListener implements ProgressListener {
    final LaunchActivity activity;

    NoOpProgressListener(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public void progress(long percent) {

    }
}
