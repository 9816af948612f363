/*
 * Chooses and holds a fullscreen strategy for an activity's view. create returns the system UI
 * flag version on Honeycomb and later and the window flag version on older platforms, and callers
 * then drive it through enable and disable.
 */
package xyz.belnenix.cloudpos.posmanager.helpers;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public abstract class FullScreenHelper {
    private static VisibilityCallback noOpListener = new NoOpCallback();
    /**
     * Starts as the shared no-op callback, and setListener maps null back to it, so subclasses
     * never need a null check.
     */
    protected VisibilityCallback listener = noOpListener;

    protected Activity activity;
    protected View view;
    protected int flags;

    protected FullScreenHelper(Activity act, View view, int flags) {
        this.activity = act;
        this.view = view;
        this.flags = flags;
    }

    public static FullScreenHelper create(Activity act, View view, int flags) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? new SystemUiFullScreenHelper(act, view, flags)
                : new LegacyFullScreenHelper(act, view, flags);
    }

    public abstract void enable();

    public void setListener(VisibilityCallback listener) {
        this.listener = listener == null ? noOpListener : listener;
    }

    public abstract void disable();

}
