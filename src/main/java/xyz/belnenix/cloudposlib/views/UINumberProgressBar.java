/*
 * Draws a horizontal bar and its percentage text by hand. The setters only store the value and
 * call invalidate(). onMeasure sizes the height from the text size. onDraw derives the percent,
 * splits the bar into reached and remaining parts, and draws the label after them.
 */
package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar with its percentage as text, for long values such as byte counts.
 */
public class UINumberProgressBar extends View {
	private long max = 100;
	private long progress;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public UINumberProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Converts 14 sp to pixels through scaledDensity, so the label follows the user's font
		// scale.
		paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	public long getMax() {
		return max;
	}

	public void setMax(long max) {
		this.max = max;
		invalidate();
	}

	public long getProgress() {
		return progress;
	}

	public void setProgress(long progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is one and a half text heights plus vertical padding. resolveSize lets the
		// parent's spec cap or override it.
		int height = (int) (paint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Progress above max is clamped to max, and a max of zero or less shows 0%. Example:
		// progress 250 and max 1000 give 250 * 100 / 1000 = 25, shown as "25%".
		int percent = max <= 0 ? 0 : (int) (Math.min(progress, max) * 100 / max);
		String text = percent + "%";
		float textWidth = paint.measureText(text);
		// The bar takes the width left after padding, the label and an 8 px gap. reached is that
		// share of it, so at 25% a 400 px bar fills 100 px.
		float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 8;
		float reached = barWidth * percent / 100f;
		float y = getHeight() / 2f;
		float left = getPaddingLeft();
		paint.setStrokeWidth(4);
		paint.setColor(Color.rgb(255, 61, 127));
		canvas.drawLine(left, y, left + reached, y, paint);
		paint.setColor(Color.rgb(204, 204, 204));
		canvas.drawLine(left + reached, y, left + barWidth, y, paint);
		paint.setColor(Color.rgb(255, 61, 127));
		// The paint is shared, so its colour is reset before every draw. Subtracting half of
		// descent plus ascent centres the text on the bar's line.
		canvas.drawText(text, left + barWidth + 8, y - (paint.descent() + paint.ascent()) / 2, paint);
	}
}
