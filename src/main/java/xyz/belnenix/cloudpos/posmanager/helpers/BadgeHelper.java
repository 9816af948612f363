package xyz.belnenix.cloudpos.posmanager.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudposlib.views.BadgeView;

/**
 * Styles BadgeView counters. Counts over 99 show as "99+".
 */
public class BadgeHelper {
	
	/**
	 * 将dp转化为像素
	 * @param context 上下文对象
	 * @param dip 待转化的dp值
	 * @return 像素
	 */
	public int dpToPx(Context context, float dip) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Uses scaledDensity, so the result follows the user's font scale. The +0.5f rounds to
		// nearest: 15dp at 1.5 gives 22.5 + 0.5, which is 23px.
		return (int)(metrics.scaledDensity * dip + 0.5f);
	}
	
	/**
	 * 设置圆点Badge
	 * @param context 上下文对象
	 * @param badge 要设置的Badge
	 * @param verticalTopMargin 距上边距
	 * @param horizontalRightMargin 距有后边距
	 */
	public void setupDotBadge(Context context, BadgeView badge, int badgeGravity, int verticalTopMargin, int horizontalRightMargin) {
		badge.setBadgePosition(badgeGravity);
		// 13 is taken as raw pixels, not dp, so the dot's physical size changes with density.
		badge.setWidth(13);
		badge.setHeight(13);
		badge.setBadgeMargin(verticalTopMargin, horizontalRightMargin);
		badge.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.msg_tishi));
		badge.setGravity(Gravity.CENTER);
	}
	
	/**
	 * 计数显示
	 * @param context 上下文对象
	 * @param badge 要设置的Badge
	 * @param count 待显示的数字
	 * @param badgeGravity Badge在View的位置
	 * @param verticalTopMargin 距上边距
	 * @param horizontalRightMargin 距有后边距
	 * @param textSize 文本大小
	 * @param isCart 是否采用购物车Badge的背景
	 */
	public void styleCountBadge(Context context, BadgeView badge, int count, int badgeGravity, int verticalTopMargin, int horizontalRightMargin, float textSize, boolean isCart) {
		// Cart style also turns the text red. Other badges keep their current background and text
		// color.
		if(isCart){
			Drawable background=context.getResources().getDrawable(R.drawable.shop_car_img);
			badge.setBackgroundDrawable(background);
			badge.setTextColor(Color.RED);
		}
		badge.setBadgePosition(badgeGravity);
		badge.setGravity(Gravity.CENTER);
		int size = this.dpToPx(context, 15.0f);
		badge.setHeight(size);
		// A count of 0 or less leaves text, size and margin untouched and does not hide the badge;
		// updateCount does the hiding.
		if(count > 0 && count < 100){
			// One digit gets a square badge (width equals height). Two digits and "99+" keep their
			// default width.
			if(count < 10){
				badge.setWidth(size);
				badge.setGravity(Gravity.CENTER);
			}
			badge.setText(String.valueOf(count));
			badge.setTextSize(textSize);
			badge.setBadgeMargin(verticalTopMargin, horizontalRightMargin);
		}else if(count >= 100){
			badge.setText("99+");
			badge.setTextSize(textSize);
			badge.setBadgeMargin(verticalTopMargin, horizontalRightMargin);
		}
	}
	
	/**
	 * 计数显示
	 * @param context 上下文对象
	 * @param badge 要设置的Badge
	 * @param count 待显示的数字
	 * @param verticalTopMargin 距上边距
	 * @param horizontalRightMargin 距有后边距
	 * @param textSize 文本大小
	 * @param isCart 是否采用购物车Badge的背景
	 */
	public void styleCartBadge(Context context, BadgeView badge, int count, int badgeGravity, int verticalTopMargin, int horizontalRightMargin, float textSize, boolean isCart) {
		if(isCart){
			Drawable background=context.getResources().getDrawable(R.drawable.shop_car_img);
			badge.setBackgroundDrawable(background);
			badge.setTextColor(Color.RED);
		}
		// Same rules as styleCountBadge, with an 18dp height.
		int size = this.dpToPx(context, 18.0f);
		badge.setHeight(size);
		badge.setGravity(Gravity.CENTER);
		if(count > 0 && count < 100){
			if(count < 10){
				badge.setWidth(size);
				badge.setGravity(Gravity.CENTER);
			}
			badge.setText(String.valueOf(count));
			badge.setTextSize(textSize);
			badge.setBadgeMargin(verticalTopMargin, horizontalRightMargin);
		}else if(count >= 100){
			badge.setText("99+");
			badge.setTextSize(textSize);
			badge.setBadgeMargin(verticalTopMargin, horizontalRightMargin);
		}
	}
	/**
	 * 更新Badge的值
	 */
	public void updateCount(BadgeView badge, int count) {
		// A null badge is ignored.
		if (badge == null) return;
		if(count > 0){
			if(count >= 100){
				badge.setText("99+");
			}else{
				badge.setText(String.valueOf(count));
			}
		}else {
			// Positive counts never call show, so a badge hidden here stays hidden until shown
			// elsewhere.
			badge.hide();
		}
		
	}
	
}
