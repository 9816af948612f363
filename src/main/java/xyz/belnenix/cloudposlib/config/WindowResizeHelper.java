/*
 * Resizes an activity's content view as the soft keyboard shows or hides. attach builds a helper
 * that registers a LayoutListener on the content view's tree, and every layout pass calls
 * adjustContentHeight. That method measures the visible window frame and compares it with the last
 * measured height. On a change it sets the content view's layout height from the screen, keyboard,
 * status bar and display sizes, then requests a new layout.
 */
package xyz.belnenix.cloudposlib.config;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WindowResizeHelper {
    /**
     * Visible height at the last adjustment; it starts at 0, so the first layout pass with any
     * visible area always adjusts.
     */
    private int previousHeight;
    private Activity activity;
    private View contentView;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Filled by computeVisibleHeight; adjustContentHeight reads its top only after making that
     * call, so it is non-null there.
     */
    private Rect visibleFrame = null;

    private WindowResizeHelper(Activity activity) {
        this.activity = activity;
        // Expects setContentView to have run: child 0 of the content frame is the view that gets
        // resized, and its params must be FrameLayout.LayoutParams.
        FrameLayout rootLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = rootLayout.getChildAt(0);
        ViewTreeObserver observer = this.contentView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new LayoutListener(this));
        // adjustContentHeight edits this same params object in place, so requestLayout picks up
        // the new height.
        this.layoutParams = (FrameLayout.LayoutParams)this.contentView.getLayoutParams();
    }

    final void adjustContentHeight() {
        WindowManager windowManager = (WindowManager)this.activity.getSystemService(Context.WINDOW_SERVICE);
        final int currentHeight = this.computeVisibleHeight();

        if (currentHeight != previousHeight) {
            final int screenHeight = this.contentView.getRootView().getHeight();
            final int statusBarHeight = this.getStatusBarHeight(this.activity);
            // Screen height minus visible height, e.g. 1920 - 1000 = 920.
            final int keyboardHeight = screenHeight - currentHeight;

            // A gap of more than a quarter of the screen counts as the keyboard being shown; with
            // 1920 the cutoff is 480, so 920 qualifies and a 120 gap from system bars does not.
            if (keyboardHeight > screenHeight/4) {//Keyboard appears on the screen
                if(Integer.parseInt(new DeviceInfo().getSdkVersion()) < Build.VERSION_CODES.KITKAT)
                {//below Android 4.4
                    layoutParams.height = screenHeight - keyboardHeight;
                }
                else
                {//Android 4.4 and up
                    if(this.hasNavigationBar(this.activity))
                    {
                        // With a navigation bar the status bar height is added back, e.g. 1920 -
                        // 920 + 72 = 1072.
                        layoutParams.height = screenHeight - keyboardHeight + statusBarHeight;
                    }
                    else
                    {
                        // A top of 0 means the visible frame starts at the screen's top edge, so
                        // no status bar height is added.
                        if(visibleFrame.top == 0)
                        {
                            layoutParams.height = screenHeight - keyboardHeight;
                        }
                        else
                        {
                            layoutParams.height = screenHeight - keyboardHeight + statusBarHeight;
                        }
                    }
                }
            } else {//Keyboard hides

                if(Integer.parseInt(new DeviceInfo().getSdkVersion()) < Build.VERSION_CODES.KITKAT)
                {//below Android 4.4
                    layoutParams.height = screenHeight - statusBarHeight;
                }
                else
                {//Android 4.4 and up
                    layoutParams.height = screenHeight;
                }

                // Removes the part of the root view that the default display does not cover, e.g.
                // screen 1920 and display 1800 give 1920 - 120 = 1800.
                layoutParams.height = layoutParams.height - (screenHeight - windowManager.getDefaultDisplay().getHeight());

            }
            this.contentView.requestLayout();
            // Stored so that later layout passes with the same visible height, including the one
            // requestLayout triggers, do nothing.
            this.previousHeight = currentHeight;
        }
    }

    public static void attach(Activity activity) {
        // The instance is not returned; it stays reachable through the listener registered on the
        // view tree.
        new WindowResizeHelper(activity);
    }

    private int computeVisibleHeight() {
        this.visibleFrame = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(visibleFrame);
        // Height of the visible part of the window, which shrinks while the keyboard covers it.
        return visibleFrame.bottom - visibleFrame.top;
    }

    private boolean hasNavigationBar(Context context)
    {
        Resources rs = context.getResources();
        boolean hasNavigationBar = false;

        // Starts from the platform's config_showNavigationBar resource, if it exists.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if(id>0)
        {
            hasNavigationBar = rs.getBoolean(id);
        }

        try
        {
            Class sysPro = Class.forName("android.os.SystemProperties");
            Method getMethod = sysPro.getMethod("get",String.class);
            // A value of "1" forces false and "0" forces true; any other value, or a reflection
            // failure, keeps the resource answer.
            String value = (String) getMethod.invoke(sysPro, "qemu.hw.mainkeys");
            if("1".equals(value))
            {
                hasNavigationBar = false;
            }
            else if("0".equals(value))
            {
                hasNavigationBar = true;
            }
        }
        catch(Exception e)
        {}

        return hasNavigationBar;
    }

    public int getStatusBarHeight(Context context) {
        int result = -1;
        try {
            // Reads the internal status bar dimension id by reflection and converts it to pixels;
            // -1 is returned when any step throws.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int m = Integer.parseInt(field.get(o).toString());
            result =  context.getResources().getDimensionPixelSize(m);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
