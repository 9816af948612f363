/*
 * Switches an activity to fullscreen through window flags, for platforms without system UI
 * visibility flags. enable extends the layout under the system bars unless bit 1 of flags is set.
 * disable adds FLAG_FULLSCREEN when bit 2 is set, then tells the listener the UI is hidden.
 */
package xyz.belnenix.cloudpos.posmanager.helpers;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class LegacyFullScreenHelper extends FullScreenHelper {

    private boolean shown = true;

    /**
     * @param act      The Activity to apply the window flags to
     * @param rootView The root view
     * @param flags    Bit flags describing the fullscreen state
     */
    protected LegacyFullScreenHelper(Activity act, View rootView, int flags) {
        super(act, rootView, flags);
    }

    @Override
    public void enable() {
        // Bit 1 set skips the layout change, so flags 3 leaves the window as it is.
        if ((this.flags & 1) == 0) {
            activity.getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    );
        }
    }

    @Override
    public void disable() {
        if ((this.flags & 2) != 0) {
            activity.getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
                    );
        }
        this.listener.onVisibilityChanged(false);
        shown = false;
    }

}
