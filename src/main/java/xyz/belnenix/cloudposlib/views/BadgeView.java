/*
 * The constructor styles the badge as centred white text on a red oval. Given a target, it calls
 * attach, which puts a new FrameLayout at the target's index with the target's layout params. The
 * target then fills the container, and the badge is added above it. setBadgePosition and
 * setBadgeMargin store values and call applyLayout, which acts only once the badge has FrameLayout
 * params, so only after a target was attached. show and hide change visibility only; the count is
 * set through the inherited TextView text.
 */
package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count or dot drawn over a target view. The target is wrapped in a FrameLayout that takes
 * its place in the parent, and the badge sits on top of it at the chosen corner. It starts hidden.
 */
public class BadgeView extends TextView {
	public static final int POSITION_TOP_LEFT = 1;
	public static final int POSITION_TOP_RIGHT = 2;
	public static final int POSITION_BOTTOM_LEFT = 3;
	public static final int POSITION_BOTTOM_RIGHT = 4;

	/**
	 * Top right unless setBadgePosition chooses otherwise.
	 */
	private int badgePosition = POSITION_TOP_RIGHT;
	/**
	 * Gap from the top edge, or from the bottom edge for the bottom positions.
	 */
	private int topMargin;
	/**
	 * Gap from the left edge, or from the right edge for the right positions.
	 */
	private int sideMargin;

	public BadgeView(Context context, View target) {
		super(context);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		ShapeDrawable background = new ShapeDrawable(new OvalShape());
		background.getPaint().setColor(Color.RED);
		setBackgroundDrawable(background);
		setVisibility(View.GONE);
		if (target != null) {
			attach(context, target);
		}
	}

	private void attach(Context context, View target) {
		ViewParent parent = target.getParent();
		FrameLayout container = new FrameLayout(context);
		// A target without a ViewGroup parent is still wrapped, but the container is then not
		// added to any layout.
		if (parent instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) parent;
			int index = group.indexOfChild(target);
			ViewGroup.LayoutParams params = target.getLayoutParams();
			// The target must leave its parent before the container can add it, since a view can
			// have only one parent.
			group.removeView(target);
			group.addView(container, index, params);
		}
		container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Added after the target, so it is drawn on top of it.
		container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setBadgePosition(int position) {
		this.badgePosition = position;
		applyLayout();
	}

	public void setBadgeMargin(int topMargin, int sideMargin) {
		this.topMargin = topMargin;
		this.sideMargin = sideMargin;
		applyLayout();
	}

	private void applyLayout() {
		// With no target the badge has no FrameLayout params, and the stored values wait unused.
		if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
			return;
		}
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
		switch (badgePosition) {
		case POSITION_TOP_LEFT:
			lp.gravity = Gravity.LEFT | Gravity.TOP;
			lp.setMargins(sideMargin, topMargin, 0, 0);
			break;
		case POSITION_BOTTOM_LEFT:
			lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
			lp.setMargins(sideMargin, 0, 0, topMargin);
			break;
		case POSITION_BOTTOM_RIGHT:
			lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			lp.setMargins(0, 0, sideMargin, topMargin);
			break;
		// Any value other than the three above is laid out as top right.
		default:
			lp.gravity = Gravity.RIGHT | Gravity.TOP;
			lp.setMargins(0, topMargin, sideMargin, 0);
			break;
		}
		// Setting the params again makes the changed gravity and margins take effect in a new
		// layout pass.
		setLayoutParams(lp);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}
}
