/*
 * RadioButton styled for order confirmation. It uses a font loaded from assets and cached across
 * instances, a gray text colour, and no platform radio graphic. The checkbox_style drawable sits
 * on the left instead, 10dp from the text. It also sets LinearLayout parameters with a 5dp top
 * margin.
 */
package xyz.belnenix.cloudposlib.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import xyz.belnenix.cloudposlib.ColorRes;
import xyz.belnenix.cloudposlib.DrawableRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

/**
 * 统一字体
 */
public class OrderConfirmRadioButton extends RadioButton {
	/**
	 * Static cache, so the font file is read from assets once and then reused by every instance of
	 * this class.
	 */
	private static Typeface typeFace;

	public OrderConfirmRadioButton(Context context) {
		super(context);
		initView(context);
	}

	public OrderConfirmRadioButton(Context context, AttributeSet attrs) {
		super(context,attrs);
		initView(context);
	}

	public OrderConfirmRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	    initView(context);
	}
	
	private  void initView(Context context) {
		// A failure to load the font or the colour is printed and skipped, so the drawables below
		// are still applied.
		try {
			if (typeFace == null) {
				typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/fzxh.ttf");
			}
			setTypeface(typeFace);
            setTextColor(getResources().getColor(
                    ColorRes.e_gray_text));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Resource id 0 removes the background.
		setBackgroundResource(0);
//		设置 radioButton不使用默认的按钮图片
		setButtonDrawable(DrawableRes.transparent);
		Drawable drawableLeft = getResources().getDrawable(DrawableRes.checkbox_style);
		// setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
		// here. Without them the check graphic would have no size.
		drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
		setCompoundDrawables(drawableLeft, null, null, null);
		setCompoundDrawablePadding(DimenUtils.dpToPx(context, 10));
		LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, DimenUtils.dpToPx(context,5), 0, 0);
		// These parameters assume a LinearLayout parent and give each option a 5dp gap above it.
		setLayoutParams(layoutParams);
	}
}
