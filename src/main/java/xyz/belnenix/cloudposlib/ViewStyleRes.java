/*
 * Re-exports the ImageSliderThemes styleable from the app's R class.
 */
package xyz.belnenix.cloudposlib;

import xyz.belnenix.cloudpos.posmanager.R;

/**
 * Styleable attributes of the library's views.
 */
public final class ViewStyleRes {
  /**
   * The attribute array passed to obtainStyledAttributes; the constant below is TypeValue's index
   * into it.
   */
  public static final int[] ImageSliderThemes = R.styleable.ImageSliderThemes;
  public static final int ImageSliderThemes_TypeValue = R.styleable.ImageSliderThemes_TypeValue;
}
