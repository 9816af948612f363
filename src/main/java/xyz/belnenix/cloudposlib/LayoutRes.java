/*
 * Lists named int handles for layout entries as public static final fields, read by name from
 * other code; the class performs no work of its own. Fields given a value inline are compile-time
 * constants, while eight are blank finals set by the static block at the end when the class is
 * initialized.
 */
package xyz.belnenix.cloudposlib;

public final class LayoutRes {
  /**
   * The abc_ fields open the class in rising value order from 0x7f030000, since here name order
   * and value order happen to line up.
   */
  public static final int abc_action_bar_title_item = 0x7f030000;
  public static final int abc_action_bar_up_container = 0x7f030001;
  public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
  public static final int abc_action_menu_item_layout = 0x7f030003;
  public static final int abc_action_menu_layout = 0x7f030004;
  public static final int abc_action_mode_bar = 0x7f030005;
  public static final int abc_action_mode_close_item_material = 0x7f030006;
  public static final int abc_activity_chooser_view = 0x7f030007;
  public static final int abc_activity_chooser_view_list_item = 0x7f030008;
  public static final int abc_expanded_menu_layout = 0x7f03000b;
  public static final int abc_list_menu_item_checkbox = 0x7f03000c;
  public static final int abc_list_menu_item_icon = 0x7f03000d;
  public static final int abc_list_menu_item_layout = 0x7f03000e;
  public static final int abc_list_menu_item_radio = 0x7f03000f;
  public static final int abc_popup_menu_item_layout = 0x7f030010;
  public static final int abc_screen_content_include = 0x7f030011;
  public static final int abc_screen_simple = 0x7f030012;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f030013;
  public static final int abc_screen_toolbar = 0x7f030014;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
  public static final int abc_search_view = 0x7f030016;
  /**
   * Blank finals dialog_alert and dialog_alerts differ by one letter and get the neighbouring
   * values 0x7f03003f and 0x7f030040 from the static block, so a typo between them compiles fine
   * but yields the other value.
   */
  public static final int dialog_alert;
  public static final int dialog_alerts;
  public static final int dialog_gift_envelope = 0x7f030041;
  public static final int dialog_loading;
  public static final int dialog_progress = 0x7f030043;
  public static final int fragment_chang_pwd;
  public static final int fragment_chat = 0x7f030047;
  /**
   * fragment_good_detail, fragment_good_details and fragment_goods_details are three distinct
   * fields, 0x7f030049, 0x7f03004a and 0x7f03004b; the compiler accepts any of them, so the exact
   * spelling decides which value a caller gets.
   */
  public static final int fragment_good_detail = 0x7f030049;
  public static final int fragment_good_details = 0x7f03004a;
  public static final int fragment_goods_details = 0x7f03004b;
  public static final int fragment_goods_list = 0x7f03004c;
  public static final int fragment_information_detail = 0x7f03004d;
  public static final int fragment_msg_list = 0x7f03004f;
  public static final int fragment_order_list = 0x7f030050;
  public static final int fragment_order_manage_details = 0x7f030051;
  public static final int fragment_pos_group_list = 0x7f030052;
  /**
   * fragment_setting and fragment_settings are likewise separate, 0x7f030053 and 0x7f030054.
   */
  public static final int fragment_setting = 0x7f030053;
  public static final int fragment_settings = 0x7f030054;
  public static final int fragment_shop_detail;
  public static final int indicator_layout = 0x7f030056;
  public static final int item_book_order_goods = 0x7f030059;
  public static final int item_book_order_header = 0x7f03005a;
  public static final int item_chat_left = 0x7f03005e;
  public static final int item_chat_right = 0x7f03005f;
  public static final int item_merchandise = 0x7f030062;
  public static final int item_msg = 0x7f030066;
  public static final int item_order_goods = 0x7f030068;
  public static final int item_orders = 0x7f030069;
  public static final int item_pos_group;
  public static final int layout_base_list = 0x7f03006e;
  public static final int layout_expandable_list = 0x7f03006f;
  public static final int list_item_coupon = 0x7f030073;
  public static final int list_item_coupon1;
  public static final int list_item_shop_manager;
  public static final int notification_custom_builder = 0x7f030078;
  public static final int pull_to_refresh_header_horizontal = 0x7f030083;
  public static final int pull_to_refresh_header_vertical = 0x7f030084;
  public static final int render_type_default = 0x7f030085;
  public static final int render_type_text = 0x7f030086;
  public static final int slider_itme = 0x7f03008c;
  public static final int slider_layout = 0x7f03008d;
  public static final int support_simple_spinner_dropdown_item = 0x7f03008e;

  static {
    // Runs at class initialization and assigns each of the eight blank finals above exactly once,
    // in name order; without one of these lines the class would not compile.
    dialog_alert = 0x7f03003f;
    dialog_alerts = 0x7f030040;
    dialog_loading = 0x7f030042;
    fragment_chang_pwd = 0x7f030046;
    fragment_shop_detail = 0x7f030055;
    item_pos_group = 0x7f03006a;
    list_item_coupon1 = 0x7f030074;
    // Final assignment: list_item_shop_manager gets 0x7f030075, one past list_item_coupon1's
    // 0x7f030074.
    list_item_shop_manager = 0x7f030075;
  }
}
