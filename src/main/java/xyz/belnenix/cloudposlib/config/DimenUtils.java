package xyz.belnenix.cloudposlib.config;

import android.content.Context;

/**
 * dp to px. The two names are the ones the callers use; both round to the nearest pixel.
 */
public class DimenUtils {

	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dip2px(Context context, float dp) {
		return dpToPx(context, dp);
	}
}
