/*
 * Visibility callback for the launch activity. It caches the platform's short animation time on
 * the first call and posts the delayed task again each time the view becomes visible.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.annotation.TargetApi;
import android.os.Build;

import xyz.belnenix.cloudpos.posmanager.helpers.VisibilityCallback;

class LaunchVisibilityListener implements VisibilityCallback {
    /**
     * Stays 0 until the first callback on API 13 or later, then holds config_shortAnimTime.
     */
    int animTime;
    final LaunchActivity activity;

    LaunchVisibilityListener(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2 && this.animTime == 0) {
            this.animTime = this.activity.getResources().getInteger(android.R.integer.config_shortAnimTime);
        }
        // Only becoming visible posts delayedTask again, 1 ms on.
        if (visibility) {
            this.activity.postDelayedTask(1);
        }
    }
}
