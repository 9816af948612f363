/*
 * TextView that shows its text in the font from fonts/fzxh.ttf in the assets. The font is loaded
 * by the first instance and kept in a static field for every later one. If loading fails, the
 * error is printed and the view keeps its default typeface.
 */
package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 订单详情文本框
 */
public class OrderDetailsTextView extends TextView {
	private static Typeface typeFace;

	public OrderDetailsTextView(Context context) {
		super(context);
		initView(context);
	}

	public OrderDetailsTextView(Context context, AttributeSet attrs) {
		super(context,attrs);
		initView(context);
	}

	public OrderDetailsTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	    initView(context);
	}
	
	private  void initView(Context context) {
		try {
			// This cache is separate from the one in OrderConfirmRadioButton, so each class loads
			// the file once.
			if (typeFace == null) {
				typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/fzxh.ttf");
			}
			setTypeface(typeFace);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
