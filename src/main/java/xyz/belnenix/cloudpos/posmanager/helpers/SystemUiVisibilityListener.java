/*
 * Reacts to system UI visibility reports for its owning helper, reading and writing the owner's
 * package-private fields. When the reported bits include any watched bit, the UI counts as hidden.
 * Otherwise the owner's restore bits are applied again and the UI counts as shown. In both cases
 * the owner's listener is told and uiVisible is updated.
 */
package xyz.belnenix.cloudpos.posmanager.helpers;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    final SystemUiFullScreenHelper owner;

    SystemUiVisibilityListener(SystemUiFullScreenHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((this.owner.watchMask & visibility) != 0) {
            // Below Jelly Bean the action bar and the status bar are also hidden through the
            // activity. Any exception there is printed and the callback still runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                try {
                    this.owner.activity.getActionBar().hide();
                    this.owner.activity.getWindow()
                            .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
                            );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.owner.listener.onVisibilityChanged(false);
            this.owner.uiVisible = false;
        } else {
            this.owner.view.setSystemUiVisibility(this.owner.restoreFlags);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                try {
                    this.owner.activity.getActionBar().show();
                    this.owner.activity.getWindow()
                            .setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.owner.listener.onVisibilityChanged(true);
            this.owner.uiVisible = true;
        }
    }
}
