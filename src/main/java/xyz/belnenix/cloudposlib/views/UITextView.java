/*
 * Adds no behaviour of its own; both constructors pass straight to TextView, so created and
 * inflated instances act as TextView.
 */
package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The library's text view, declared in layouts; it behaves as a plain TextView.
 */
public class UITextView extends TextView {

	public UITextView(Context context) {
		super(context);
	}

	public UITextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
