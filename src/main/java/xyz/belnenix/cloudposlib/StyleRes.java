/*
 * Holds the theme ID that UIAlert passes to its Dialog constructor.
 */
package xyz.belnenix.cloudposlib;

import xyz.belnenix.cloudpos.posmanager.R;

/**
 * Style resource IDs used by the library's dialogs.
 */
public final class StyleRes {
  public static final int Dialog = R.style.Dialog;
}
