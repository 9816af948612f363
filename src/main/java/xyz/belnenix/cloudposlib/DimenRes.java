/*
 * Gathers named int handles for dimension entries as public static final fields that other code
 * reads by name; no method runs except the static initializer. Most fields get their value in the
 * declaration and so are compile-time constants, while the two circle-indicator fields are blank
 * finals that take their values only when the static block runs at class initialization.
 */
package xyz.belnenix.cloudposlib;

/**
 * Declared final so no subclass can add or shadow fields; every member is static, so callers reach
 * values through the class name.
 */
public final class DimenRes {
  /**
   * A field initialized in its declaration like this one is a constant expression, which javac
   * copies into each reading class, so a changed value here is only seen by readers recompiled
   * against it.
   */
  public static final int abc_action_bar_default_height_material = 0x7f060001;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060013;
  public static final int abc_action_bar_progress_bar_size = 0x7f060002;
  public static final int abc_action_bar_stacked_max_height = 0x7f060016;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f060017;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f060018;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f060019;
  public static final int abc_action_button_min_height_material = 0x7f06001a;
  public static final int abc_action_button_min_width_material = 0x7f06001b;
  public static final int abc_action_button_min_width_overflow_material = 0x7f06001c;
  public static final int abc_config_prefDialogWidth = 0x7f060005;
  public static final int abc_control_inset_material = 0x7f060022;
  public static final int abc_control_padding_material = 0x7f060023;
  public static final int abc_dropdownitem_icon_width = 0x7f06002b;
  public static final int abc_dropdownitem_text_padding_left = 0x7f06002c;
  public static final int abc_dropdownitem_text_padding_right = 0x7f06002d;
  public static final int abc_panel_menu_list_width = 0x7f060033;
  public static final int abc_search_view_preferred_width = 0x7f060034;
  public static final int abc_search_view_text_min_width = 0x7f060006;
  public static final int abc_text_size_body_1_material = 0x7f060035;
  public static final int abc_text_size_body_2_material = 0x7f060036;
  public static final int abc_text_size_button_material = 0x7f060037;
  public static final int abc_text_size_caption_material = 0x7f060038;
  public static final int abc_text_size_display_1_material = 0x7f060039;
  public static final int abc_text_size_display_2_material = 0x7f06003a;
  public static final int abc_text_size_display_3_material = 0x7f06003b;
  public static final int abc_text_size_display_4_material = 0x7f06003c;
  public static final int abc_text_size_headline_material = 0x7f06003d;
  public static final int abc_text_size_large_material = 0x7f06003e;
  public static final int abc_text_size_medium_material = 0x7f06003f;
  public static final int abc_text_size_menu_material = 0x7f060040;
  public static final int abc_text_size_small_material = 0x7f060041;
  public static final int abc_text_size_subhead_material = 0x7f060042;
  /**
   * Fields run in name order, not value order: this one is 0x7f060003 while its neighbours above
   * and below are 0x7f060042 and 0x7f060043.
   */
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f060003;
  public static final int abc_text_size_title_material = 0x7f060043;
  public static final int abc_text_size_title_material_toolbar = 0x7f060004;
  /**
   * Blank final: it has no value here and must be assigned exactly once in the static block below,
   * or the class does not compile. Not being a constant expression, it cannot serve as a switch
   * case label and is read at run time instead of being inlined.
   */
  public static final int default_circle_indicator_radius;
  public static final int default_circle_indicator_stroke_width;
  public static final int dialog_fixed_height_major = 0x7f060007;
  public static final int dialog_fixed_height_minor = 0x7f060008;
  public static final int dialog_fixed_width_major = 0x7f060009;
  public static final int dialog_fixed_width_minor = 0x7f06000a;
  public static final int disabled_alpha_material_dark = 0x7f060047;
  public static final int disabled_alpha_material_light = 0x7f060048;
  public static final int font_large = 0x7f060049;
  public static final int font_min = 0x7f06004a;
  public static final int font_normal = 0x7f06004b;
  public static final int font_small = 0x7f06004c;
  public static final int font_xlarge = 0x7f06004d;
  public static final int font_xxlarge = 0x7f06004e;
  public static final int header_footer_left_right_padding = 0x7f060050;
  public static final int header_footer_top_bottom_padding = 0x7f060051;
  public static final int indicator_corner_radius = 0x7f060055;
  public static final int indicator_internal_padding = 0x7f060056;
  public static final int indicator_right_padding = 0x7f060057;

  static {
    // Reading either blank field first triggers class initialization, which runs this block, so
    // callers get these values rather than the default 0.
    default_circle_indicator_radius = 0x7f060045;
    default_circle_indicator_stroke_width = 0x7f060046;
  }
}
