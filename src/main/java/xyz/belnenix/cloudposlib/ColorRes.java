/*
 * Re-exports four of the app's R.color IDs under the same names, so shared views such as
 * SortAdapter use ColorRes rather than the app's R class.
 */
package xyz.belnenix.cloudposlib;

import xyz.belnenix.cloudpos.posmanager.R;

/**
 * Colour resource IDs used by the library and the shared views.
 */
public final class ColorRes {
  public static final int black_area = R.color.black_area;
  public static final int common_dark = R.color.common_dark;
  public static final int e_gray_text = R.color.e_gray_text;
  public static final int e_gray_view_rim = R.color.e_gray_view_rim;
}
