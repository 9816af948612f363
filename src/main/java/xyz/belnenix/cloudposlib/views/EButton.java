/*
 * Button subclass that MenuButton uses for its menu items. Each of its three constructors passes
 * its arguments to the matching Button constructor and then calls initView with the context.
 */
package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class EButton extends Button {
	private static Typeface typeFace;

	public EButton(Context context) {
		super(context);
		initView(context);
	}

	public EButton(Context context, AttributeSet attrs) {
		super(context,attrs);
		initView(context);
	}

	public EButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	    initView(context);
	}
	
	private  void initView(Context context) {
	}
}
