/*
 * Collects named int handles for view ids and similar entries, one public static final field per
 * name, so that other code can refer to them by a fixed identifier; the class holds no state
 * beyond these values and defines no methods. Most fields are set in their declarations, which
 * makes them constants copied into reading classes at compile time. Twenty-six names are declared
 * without a value and filled in by the static block at the end, so those are read from this class
 * at run time and need class initialization first.
 */
package xyz.belnenix.cloudposlib;

/**
 * Final and made only of static fields, so it acts as a namespace: code refers to IdRes.name
 * instead of holding an instance.
 */
public final class IdRes {
  /**
   * Capitalized names sort ahead of lowercase ones, which is why these sixteen lead the class;
   * together they fill one unbroken run of values from 0x7f0c0030 up to 0x7f0c003f, one step apart
   * in the same order as their names.
   */
  public static final int Accordion = 0x7f0c0030;
  public static final int Background2Foreground = 0x7f0c0031;
  public static final int CubeIn = 0x7f0c0032;
  public static final int Default = 0x7f0c0033;
  public static final int DepthPage = 0x7f0c0034;
  public static final int Fade = 0x7f0c0035;
  public static final int FlipHorizontal = 0x7f0c0036;
  public static final int FlipPage = 0x7f0c0037;
  public static final int Foreground2Background = 0x7f0c0038;
  public static final int RotateDown = 0x7f0c0039;
  public static final int RotateUp = 0x7f0c003a;
  public static final int Stack = 0x7f0c003b;
  public static final int Tablet = 0x7f0c003c;
  public static final int ZoomIn = 0x7f0c003d;
  public static final int ZoomOut = 0x7f0c003e;
  public static final int ZoomOutSlide = 0x7f0c003f;
  /**
   * From here names are lowercase and still sorted alphabetically, so values jump around:
   * action_bar is 0x7f0c0062 while action_bar_activity_content just below is 0x7f0c0000.
   */
  public static final int action_bar = 0x7f0c0062;
  public static final int action_bar_activity_content = 0x7f0c0000;
  public static final int action_bar_container = 0x7f0c0061;
  public static final int action_bar_root = 0x7f0c005d;
  public static final int action_bar_spinner = 0x7f0c0001;
  public static final int action_bar_subtitle = 0x7f0c0046;
  public static final int action_bar_title = 0x7f0c0045;
  public static final int action_context_bar = 0x7f0c0063;
  public static final int action_menu_divider = 0x7f0c0002;
  public static final int action_menu_presenter = 0x7f0c0003;
  public static final int action_mode_bar = 0x7f0c005f;
  public static final int action_mode_bar_stub = 0x7f0c005e;
  public static final int action_mode_close_button = 0x7f0c0047;
  public static final int activity_chooser_view_content = 0x7f0c0048;
  public static final int add_shopping_car = 0x7f0c013a;
  /**
   * First of the blank finals in this class: no value is given here and the static block assigns
   * 0x7f0c018f, so this field is not a compile-time constant and cannot be used as a case label in
   * a switch.
   */
  public static final int address_tv;
  public static final int always = 0x7f0c001e;
  public static final int area_btn = 0x7f0c014e;
  public static final int beginning = 0x7f0c001b;
  public static final int both = 0x7f0c0027;
  public static final int bottom = 0x7f0c0043;
  /**
   * Also blank; the static block gives it 0x7f0c012a. Blank and inline fields are mixed together
   * in name order, so check a field's declaration to know which kind it is.
   */
  public static final int btn_apply;
  public static final int btn_quit = 0x7f0c015f;
  public static final int buy_num = 0x7f0c0135;
  public static final int buy_num_add = 0x7f0c0136;
  public static final int buy_num_lower = 0x7f0c0134;
  public static final int checkbox = 0x7f0c005a;
  public static final int classification_btn = 0x7f0c014f;
  public static final int collapseActionView = 0x7f0c001f;
  public static final int content_tv;
  public static final int create_time_tv = 0x7f0c0146;
  public static final int daimajia_indicator_wrapper = 0x7f0c0169;
  public static final int daimajia_slider_image = 0x7f0c01bc;
  public static final int daimajia_slider_viewpager = 0x7f0c01c1;
  public static final int decor_content_parent = 0x7f0c0060;
  public static final int default_activity_button = 0x7f0c004b;
  /**
   * The six default_*_indicator fields occupy 0x7f0c01c2 to 0x7f0c01c7, but in a different order
   * from their names: center_bottom is the lowest, 0x7f0c01c2, and center_top_left the highest,
   * 0x7f0c01c7.
   */
  public static final int default_bottom_left_indicator = 0x7f0c01c4;
  public static final int default_bottom_right_indicator = 0x7f0c01c3;
  public static final int default_center_bottom_indicator = 0x7f0c01c2;
  public static final int default_center_top_indicator = 0x7f0c01c5;
  public static final int default_center_top_left_indicator = 0x7f0c01c7;
  public static final int default_center_top_right_indicator = 0x7f0c01c6;
  public static final int delete_btn = 0x7f0c014b;
  public static final int description = 0x7f0c01bf;
  public static final int description_layout = 0x7f0c01be;
  public static final int disableHome = 0x7f0c000f;
  public static final int disabled = 0x7f0c0028;
  public static final int distance_btn = 0x7f0c0150;
  public static final int distance_tv;
  public static final int edit_query = 0x7f0c0064;
  public static final int emptys = 0x7f0c0152;
  public static final int end = 0x7f0c001c;
  public static final int expand_activities_button = 0x7f0c0049;
  public static final int expanded_menu = 0x7f0c0059;
  public static final int fl_inner = 0x7f0c01b7;
  public static final int flip = 0x7f0c002e;
  public static final int gridview = 0x7f0c0004;
  public static final int head_iv = 0x7f0c017c;
  public static final int home = 0x7f0c0005;
  public static final int homeAsUp = 0x7f0c0010;
  public static final int icon = 0x7f0c004d;
  public static final int ifRoom = 0x7f0c0020;
  public static final int image = 0x7f0c004a;
  public static final int imageview;
  public static final int imageview_failure = 0x7f0c0124;
  public static final int imageview_progress_spinner = 0x7f0c0123;
  public static final int imageview_success = 0x7f0c0125;
  /**
   * Java names are case-sensitive, so img_F here and img_f below are two separate fields with
   * values 0x7f0c0186 and 0x7f0c0187; renaming either to the other's spelling would be a
   * duplicate-field compile error.
   */
  public static final int img_F = 0x7f0c0186;
  public static final int img_f = 0x7f0c0187;
  public static final int img_mpos;
  public static final int img_msg = 0x7f0c0185;
  public static final int img_qr = 0x7f0c015e;
  public static final int indicator = 0x7f0c012e;
  public static final int invisible = 0x7f0c0023;
  public static final int iv_car = 0x7f0c013e;
  public static final int iv_img = 0x7f0c01c0;
  public static final int line_1 = 0x7f0c0143;
  public static final int listMode = 0x7f0c000c;
  public static final int list_item = 0x7f0c004c;
  public static final int listview = 0x7f0c0141;
  public static final int ll_bg_item;
  public static final int ll_empty = 0x7f0c0196;
  public static final int ll_goods = 0x7f0c016e;
  public static final int ll_lj = 0x7f0c019b;
  public static final int ll_shuliang = 0x7f0c0133;
  public static final int ll_top = 0x7f0c014d;
  public static final int lnt_coupon;
  public static final int lnt_merchat_manager;
  public static final int loading_bar = 0x7f0c01bd;
  public static final int manualOnly = 0x7f0c0029;
  public static final int merchant_address;
  public static final int merchant_type;
  public static final int middle = 0x7f0c001d;
  public static final int mobile_phone_tv = 0x7f0c0148;
  public static final int mpos_count;
  public static final int name_ll = 0x7f0c0144;
  public static final int name_tv;
  /**
   * Blank final like positiveButton further down; the static block gives the two adjacent values,
   * 0x7f0c011f here and 0x7f0c0120 for positiveButton.
   */
  public static final int negativeButton;
  public static final int never = 0x7f0c0021;
  /**
   * One of three blank password fields; the static block gives password_et, new_password_et and
   * re_new_password_et the consecutive values 0x7f0c0127, 0x7f0c0128 and 0x7f0c0129.
   */
  public static final int new_password_et;
  public static final int none = 0x7f0c0011;
  public static final int normal = 0x7f0c000d;
  public static final int notification_icon = 0x7f0c01a3;
  public static final int notification_text = 0x7f0c01a6;
  public static final int notification_time = 0x7f0c01a5;
  public static final int notification_title = 0x7f0c01a4;
  public static final int order_id_tv = 0x7f0c0147;
  public static final int oval = 0x7f0c0025;
  public static final int password_et;
  public static final int positiveButton;
  public static final int price_tv = 0x7f0c0131;
  public static final int progress_circular = 0x7f0c0006;
  public static final int progress_horizontal = 0x7f0c0007;
  public static final int progressbar;
  public static final int pullDownFromTop = 0x7f0c002a;
  public static final int pullFromEnd = 0x7f0c002b;
  public static final int pullFromStart = 0x7f0c002c;
  public static final int pullUpFromBottom = 0x7f0c002d;
  public static final int pull_refresh_grid = 0x7f0c013c;
  public static final int pull_to_refresh_image = 0x7f0c01b8;
  public static final int pull_to_refresh_progress = 0x7f0c01b9;
  public static final int pull_to_refresh_sub_text = 0x7f0c01bb;
  public static final int pull_to_refresh_text = 0x7f0c01ba;
  public static final int quick_buy = 0x7f0c013b;
  public static final int radio = 0x7f0c005c;
  public static final int radio_group = 0x7f0c0121;
  public static final int re_new_password_et;
  public static final int rect = 0x7f0c0026;
  public static final int refresh = 0x7f0c0071;
  public static final int rl_empty = 0x7f0c013d;
  public static final int rl_title = 0x7f0c00c3;
  public static final int rotate = 0x7f0c002f;
  public static final int scrollview = 0x7f0c0008;
  public static final int search_badge = 0x7f0c0066;
  public static final int search_bar = 0x7f0c0065;
  public static final int search_button = 0x7f0c0067;
  public static final int search_close_btn = 0x7f0c006c;
  public static final int search_edit_frame = 0x7f0c0068;
  public static final int search_go_btn = 0x7f0c006e;
  public static final int search_mag_icon = 0x7f0c0069;
  public static final int search_plate = 0x7f0c006a;
  public static final int search_src_text = 0x7f0c006b;
  public static final int search_voice_btn = 0x7f0c006f;
  public static final int send_btn = 0x7f0c012b;
  public static final int set_list_bt = 0x7f0c0197;
  /**
   * Names sort as strings, so setting_menu_10 and setting_menu_11 follow setting_menu_1. Values
   * mostly follow the number, 1 to 5 as 0x7f0c0153 to 0x7f0c0157 and 7 to 10 as 0x7f0c0158 to
   * 0x7f0c015b, but setting_menu_6 is 0x7f0c0161 and setting_menu_11 is 0x7f0c015d, past
   * setting_myservice at 0x7f0c015c.
   */
  public static final int setting_menu_1 = 0x7f0c0153;
  public static final int setting_menu_10 = 0x7f0c015b;
  public static final int setting_menu_11 = 0x7f0c015d;
  public static final int setting_menu_2 = 0x7f0c0154;
  public static final int setting_menu_3 = 0x7f0c0155;
  public static final int setting_menu_4 = 0x7f0c0156;
  public static final int setting_menu_5 = 0x7f0c0157;
  public static final int setting_menu_6 = 0x7f0c0161;
  public static final int setting_menu_7 = 0x7f0c0158;
  public static final int setting_menu_8 = 0x7f0c0159;
  public static final int setting_menu_9 = 0x7f0c015a;
  public static final int setting_myservice = 0x7f0c015c;
  public static final int shippingstatus_tv = 0x7f0c018d;
  public static final int shop_name_cb = 0x7f0c0170;
  public static final int shortcut = 0x7f0c005b;
  public static final int showCustom = 0x7f0c0012;
  public static final int showHome = 0x7f0c0013;
  public static final int showTitle = 0x7f0c0014;
  public static final int slider = 0x7f0c012d;
  public static final int solded_tv = 0x7f0c0137;
  public static final int split_action_bar = 0x7f0c0009;
  public static final int status_button = 0x7f0c013f;
  public static final int status_ll = 0x7f0c018c;
  public static final int status_tv = 0x7f0c0142;
  public static final int submit_area = 0x7f0c006d;
  public static final int submit_btn = 0x7f0c00a7;
  public static final int tabMode = 0x7f0c000e;
  /**
   * tag1, tag2 and tag3 hold 0x7f0c0073, 0x7f0c0139 and 0x7f0c0145, so the digit in each name says
   * nothing about the spacing of values.
   */
  public static final int tag1 = 0x7f0c0073;
  public static final int tag2 = 0x7f0c0139;
  public static final int tag3 = 0x7f0c0145;
  public static final int textview_message = 0x7f0c0126;
  public static final int time_tv = 0x7f0c009c;
  public static final int title = 0x7f0c004e;
  public static final int title_tv;
  public static final int to_pay = 0x7f0c0149;
  public static final int top = 0x7f0c0044;
  public static final int triangle = 0x7f0c0041;
  public static final int tv_adrrs = 0x7f0c014a;
  public static final int tv_bottom = 0x7f0c016f;
  public static final int tv_count = 0x7f0c018b;
  public static final int tv_details = 0x7f0c0130;
  public static final int tv_display = 0x7f0c0138;
  public static final int tv_ditu = 0x7f0c014c;
  public static final int tv_goods_name = 0x7f0c0189;
  public static final int tv_money;
  public static final int tv_name = 0x7f0c0074;
  public static final int tv_phone = 0x7f0c00e4;
  public static final int tv_price = 0x7f0c018a;
  public static final int tv_stock = 0x7f0c011b;
  public static final int tv_time;
  public static final int tv_title = 0x7f0c00eb;
  public static final int tv_version = 0x7f0c0160;
  public static final int tv_yupay = 0x7f0c0132;
  public static final int txv_coupon;
  public static final int txv_coupon_name = 0x7f0c0198;
  public static final int txv_indate = 0x7f0c0199;
  /**
   * txv_manager, txv_manager_name and txv_manager_phone are all blank here; the static block sets
   * the first to 0x7f0c0162 and the other two to the consecutive 0x7f0c019c and 0x7f0c019d.
   */
  public static final int txv_manager;
  public static final int txv_manager_name;
  public static final int txv_manager_phone;
  public static final int type_button = 0x7f0c0140;
  public static final int underline = 0x7f0c0042;
  public static final int up = 0x7f0c000a;
  public static final int useLogo = 0x7f0c0015;
  public static final int view = 0x7f0c0151;
  public static final int view1 = 0x7f0c0078;
  public static final int view2 = 0x7f0c007a;
  public static final int visible = 0x7f0c0024;
  public static final int webview = 0x7f0c000b;
  public static final int withText = 0x7f0c0022;
  /**
   * Last inline field. A new blank final added anywhere above also needs its single assignment in
   * the static block, or compilation fails.
   */
  public static final int wrap_content = 0x7f0c0040;

  static {
    // Runs once at class initialization, triggered by the first read of any field assigned here.
    // It assigns each of the twenty-six blank finals exactly once, in the same name order as their
    // declarations; a second assignment or a missed one is a compile error.
    address_tv = 0x7f0c018f;
    btn_apply = 0x7f0c012a;
    content_tv = 0x7f0c009f;
    distance_tv = 0x7f0c0190;
    imageview = 0x7f0c009e;
    img_mpos = 0x7f0c018e;
    ll_bg_item = 0x7f0c019a;
    lnt_coupon = 0x7f0c0165;
    lnt_merchat_manager = 0x7f0c0163;
    merchant_address = 0x7f0c0167;
    merchant_type = 0x7f0c0166;
    mpos_count = 0x7f0c0168;
    name_tv = 0x7f0c012f;
    negativeButton = 0x7f0c011f;
    new_password_et = 0x7f0c0128;
    password_et = 0x7f0c0127;
    positiveButton = 0x7f0c0120;
    progressbar = 0x7f0c0122;
    re_new_password_et = 0x7f0c0129;
    // title_tv gets 0x7f0c009b, below content_tv's 0x7f0c009f and imageview's 0x7f0c009e, so
    // values in this block are not in rising order either.
    title_tv = 0x7f0c009b;
    tv_money = 0x7f0c00d1;
    tv_time = 0x7f0c010c;
    txv_coupon = 0x7f0c0164;
    txv_manager = 0x7f0c0162;
    txv_manager_name = 0x7f0c019c;
    // Last assignment; once this block finishes, all twenty-six fields hold their final values and
    // no code can change them.
    txv_manager_phone = 0x7f0c019d;
  }
}
