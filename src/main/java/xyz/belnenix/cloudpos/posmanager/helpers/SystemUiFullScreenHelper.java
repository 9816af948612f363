/*
 * Drives fullscreen through View system UI visibility flags. The constructor derives from flags
 * which bits to apply when hiding, which to restore, and which to watch. enable registers
 * SystemUiVisibilityListener on the view, and disable applies the hide bits, to which the listener
 * then reacts.
 */
package xyz.belnenix.cloudpos.posmanager.helpers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SystemUiFullScreenHelper extends LegacyFullScreenHelper {
    boolean uiVisible = true;

    private View.OnSystemUiVisibilityChangeListener visibilityListener = new SystemUiVisibilityListener(this);
    int restoreFlags = 0;
    private int hideFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
    int watchMask = View.SYSTEM_UI_FLAG_LOW_PROFILE;

    protected SystemUiFullScreenHelper(Activity act, View view, int flags) {
        super(act, view, flags);
        if ((this.flags & 2) != 0) {
            restoreFlags = restoreFlags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            hideFlags = hideFlags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        // Mask 6 matches bit 2 or bit 4, so flags 2 sets both blocks: restoreFlags becomes
        // LAYOUT_FULLSCREEN|LAYOUT_HIDE_NAVIGATION and watchMask becomes
        // LOW_PROFILE|HIDE_NAVIGATION.
        if ((this.flags & 6) != 0) {
            restoreFlags = restoreFlags | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            hideFlags = hideFlags | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            watchMask = watchMask | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
    }

    @Override
    public void enable() {
        view.setOnSystemUiVisibilityChangeListener(visibilityListener);
    }

    @Override
    public void disable() {
        view.setSystemUiVisibility(hideFlags);
    }

}
