/*
 * Scales dp by display density and rounds; for example, 1dp at density 2.625 gives (int)(3.125) =
 * 3.
 */
package xyz.belnenix.cloudposlib.config;

import android.content.Context;

/**
 * dp to px, rounded to the nearest pixel.
 */
public class DimenUtils {

	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
