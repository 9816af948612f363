/*
 * Re-exports drawable IDs from the app's R class under the same names for the library and shared
 * views.
 */
package xyz.belnenix.cloudposlib;

import xyz.belnenix.cloudpos.posmanager.R;

/**
 * Drawable resource IDs used by the library and the shared views.
 */
public final class DrawableRes {
  public static final int bg_item_province = R.drawable.bg_item_province;
  /**
   * Shown on the dropdown buttons when they are clicked.
   */
  public static final int bg_pos_shang = R.drawable.bg_pos_shang;
  /**
   * Put back on the dropdown buttons after an item is picked.
   */
  public static final int bg_pos_xia = R.drawable.bg_pos_xia;
  public static final int bg_red_item = R.drawable.bg_red_item;
  public static final int border_bg_area_view = R.drawable.border_bg_area_view;
  public static final int border_bg_item_pos_group = R.drawable.border_bg_item_pos_group;
  public static final int btn_menu_item = R.drawable.btn_menu_item;
  public static final int checkbox_style = R.drawable.checkbox_style;
  public static final int coupon_zk_items = R.drawable.coupon_zk_items;
  public static final int transparent = R.drawable.transparent;
}
