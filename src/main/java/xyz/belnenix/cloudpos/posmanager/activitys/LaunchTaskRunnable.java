package xyz.belnenix.cloudpos.posmanager.activitys;

/**
 * Posted task that hides the system bars through statusPanel.disable() on the launch activity.
 */
class LaunchTaskRunnable implements Runnable {
    final LaunchActivity activity;

    LaunchTaskRunnable(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public void run() {
        this.activity.statusPanel.disable();
    }
}
