/*
 * Two int handles: one inline constant, and an orientation field left blank and set by the static
 * block.
 */
package xyz.belnenix.cloudposlib;

public final class IntegerRes {
  public static final int abc_max_action_buttons = 0x7f090000;
  public static final int default_circle_indicator_orientation;

  static {
    default_circle_indicator_orientation = 0x7f090004;
  }
}
