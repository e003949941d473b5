/*
 * Holds one static final int for each of 652 view id names, with no methods and no state. Every
 * value has the same top half, 0x7f08, and the low 16 bits go up by one per declaration: 0x0000 at
 * ALT, 0x028b at year, with no gaps and no repeats. Names are ordered by raw character code, not
 * alphabetically by letter, so punctuation, digits and capital letters decide where a name lands.
 * Under the usual Android resource id layout (package byte, type byte, 16-bit entry index), every
 * constant here shares one package byte and one type byte and differs only in its entry index.
 */
package com.dranovio.box;

/**
 * Every member is a static literal, so code reaches each one through the class name and never
 * needs an instance. Each field is a compile-time constant, so Java copies its value into any
 * class that reads it when that class is built; a value changed here reaches those readers only
 * once they are rebuilt. The same property lets these names serve as case labels in a switch.
 * Because every value is distinct, such a switch cannot have two labels with the same value.
 */
public final class R$id {
  /**
   * Entry index 0, the start of the run. In decimal, 0x7f080000 is 2131230720, and each later
   * constant adds one, so a constant's zero-based position in this class equals its low 16 bits.
   * Because 0x7f08xxxx is below 0x80000000, every value here is a positive int, with no sign
   * issues when printed or compared.
   */
  public static final int ALT = 0x7f080000;

  /**
   * BLOCK (0x01) sorts before BOTH (0x02) because at the second character 'L' (0x4c) is lower than
   * 'O' (0x4f).
   */
  public static final int BLOCK = 0x7f080001;

  public static final int BOTH = 0x7f080002;

  /**
   * BOTTOM is 0x7f080003 and bottom is 0x7f08006b. Java names are case-sensitive, so these are two
   * separate ids 104 entries apart, and using one in place of the other refers to a different
   * view.
   */
  public static final int BOTTOM = 0x7f080003;

  /**
   * This name comes right after BOTTOM and not among the other B names by letter, because at the
   * second character 'O' (0x4f) is lower than 'a' (0x61). The ordering is by character code, so an
   * upper-case letter always sorts ahead of any lower-case one at the same position.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080004;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080005;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080006;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080007;

  /**
   * CTRL takes index 8, after the four BaseQuickAdapter_ entries (indices 4 to 7), since 'C' comes
   * after 'B' whatever follows.
   */
  public static final int CTRL = 0x7f080008;

  /**
   * Down (0x09) and down (0x7f0800ab) differ only in the case of the first letter and are
   * unrelated values.
   */
  public static final int Down = 0x7f080009;

  public static final int FUNCTION = 0x7f08000a;

  /**
   * ImageButton (0x0b) follows FUNCTION (0x0a) and comes before LEFT (0x0c). The sort looks only
   * at character codes, so names of different styles mix freely in one sequence.
   */
  public static final int ImageButton = 0x7f08000b;

  /**
   * Three names spell this word: LEFT at 0x0c, Left at 0x0d and left at 0x7f08011c. LEFT comes
   * before Left because at the second character 'E' (0x45) is lower than 'e' (0x65). All
   * lower-case names come after every upper-case one, which is why left is so much further on.
   */
  public static final int LEFT = 0x7f08000c;

  public static final int Left = 0x7f08000d;

  public static final int META = 0x7f08000e;

  /**
   * NONE (0x0f), NORMAL (0x10) and None (0x11) fall in that order. NON is lower than NOR, and
   * NORMAL is lower than None because at the second character 'O' (0x4f) is lower than 'o' (0x6f).
   * The lower-case none is a fourth, separate value at 0x7f080152.
   */
  public static final int NONE = 0x7f08000f;

  public static final int NORMAL = 0x7f080010;

  public static final int None = 0x7f080011;

  /**
   * RIGHT (0x12) and Right (0x13) sit next to each other for the same reason as LEFT and Left. The
   * lower-case right is a third distinct id at 0x7f08019c.
   */
  public static final int RIGHT = 0x7f080012;

  public static final int Right = 0x7f080013;

  /**
   * SELECT, SHIFT and SYM take 0x14, 0x15 and 0x16, in order of their second letters 'E', 'H' and
   * 'Y'.
   */
  public static final int SELECT = 0x7f080014;

  public static final int SHIFT = 0x7f080015;

  public static final int SYM = 0x7f080016;

  /**
   * SelfBegin (0x17) comes after SYM because 'Y' (0x59) is lower than 'e' (0x65). The three Self
   * names then run in alphabetical order to 0x19.
   */
  public static final int SelfBegin = 0x7f080017;

  public static final int SelfCenter = 0x7f080018;

  public static final int SelfEnd = 0x7f080019;

  /**
   * TOP (0x1a) and top (0x7f080213) are different ids. TOP also comes before TRIANGLE and
   * TargetCenter, since 'O' and 'R' are lower than 'a'.
   */
  public static final int TOP = 0x7f08001a;

  public static final int TRIANGLE = 0x7f08001b;

  public static final int TargetCenter = 0x7f08001c;

  /**
   * TextView (0x1d) comes after TargetCenter (0x1c) because 'a' is lower than 'e' at the second
   * character.
   */
  public static final int TextView = 0x7f08001d;

  /**
   * Up is index 0x1e (30), the last name starting with an upper-case letter. Its lower-case twin
   * up is 0x7f08026f, far down the list.
   */
  public static final int Up = 0x7f08001e;

  /**
   * The lower-case names start at index 0x1f (31). From here to year, every name starts with a
   * lower-case letter, so these 621 constants cover indices 31 to 651.
   */
  public static final int accessibility_action_clickable_span = 0x7f08001f;

  /**
   * accessibility_custom_action_0 is index 0x20 (32), and the 32 numbered names fill 0x20 through
   * 0x3f. Their suffixes are sorted as text, not as numbers, so a suffix n cannot be turned into a
   * value by adding n to this one.
   */
  public static final int accessibility_custom_action_0 = 0x7f080020;

  public static final int accessibility_custom_action_1 = 0x7f080021;

  /**
   * Suffix 10 comes straight after suffix 1 because the text "10" begins with "1". So _1 is 0x21,
   * _10 is 0x22, and _11 to _19 run up to 0x2b.
   */
  public static final int accessibility_custom_action_10 = 0x7f080022;

  public static final int accessibility_custom_action_11 = 0x7f080023;

  public static final int accessibility_custom_action_12 = 0x7f080024;

  public static final int accessibility_custom_action_13 = 0x7f080025;

  public static final int accessibility_custom_action_14 = 0x7f080026;

  public static final int accessibility_custom_action_15 = 0x7f080027;

  public static final int accessibility_custom_action_16 = 0x7f080028;

  public static final int accessibility_custom_action_17 = 0x7f080029;

  public static final int accessibility_custom_action_18 = 0x7f08002a;

  public static final int accessibility_custom_action_19 = 0x7f08002b;

  /**
   * Suffix 2 lands at 0x2c, twelve entries after _0, because _1 and the ten names _10 through _19
   * sort ahead of it. Working it out: 0x20 + 1 + 1 + 10 = 0x2c. Base plus n gives the right value
   * only for n = 0 and n = 1.
   */
  public static final int accessibility_custom_action_2 = 0x7f08002c;

  public static final int accessibility_custom_action_20 = 0x7f08002d;

  public static final int accessibility_custom_action_21 = 0x7f08002e;

  public static final int accessibility_custom_action_22 = 0x7f08002f;

  public static final int accessibility_custom_action_23 = 0x7f080030;

  public static final int accessibility_custom_action_24 = 0x7f080031;

  public static final int accessibility_custom_action_25 = 0x7f080032;

  public static final int accessibility_custom_action_26 = 0x7f080033;

  public static final int accessibility_custom_action_27 = 0x7f080034;

  public static final int accessibility_custom_action_28 = 0x7f080035;

  public static final int accessibility_custom_action_29 = 0x7f080036;

  public static final int accessibility_custom_action_3 = 0x7f080037;

  /**
   * Suffixes 3, 30 and 31 are 0x37, 0x38 and 0x39, and suffix 4 then resumes at 0x3a. From 4
   * through 9 there are no two-digit names in between, so those six values are consecutive.
   */
  public static final int accessibility_custom_action_30 = 0x7f080038;

  public static final int accessibility_custom_action_31 = 0x7f080039;

  public static final int accessibility_custom_action_4 = 0x7f08003a;

  public static final int accessibility_custom_action_5 = 0x7f08003b;

  public static final int accessibility_custom_action_6 = 0x7f08003c;

  public static final int accessibility_custom_action_7 = 0x7f08003d;

  public static final int accessibility_custom_action_8 = 0x7f08003e;

  /**
   * Suffix 9 is 0x3f, which closes the block. There are 32 names between 0x20 and 0x3f inclusive,
   * matching suffixes 0 through 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f08003f;

  /**
   * action (0x40) comes after every accessibility_ name because at the third character 'c' is
   * lower than 't'.
   */
  public static final int action = 0x7f080040;

  /**
   * action0 (0x41) comes before action_bar (0x42). A name that is a prefix of another sorts first,
   * and '0' (0x30) is lower than '_' (0x5f).
   */
  public static final int action0 = 0x7f080041;

  public static final int action_bar = 0x7f080042;

  public static final int action_bar_activity_content = 0x7f080043;

  public static final int action_bar_container = 0x7f080044;

  public static final int action_bar_root = 0x7f080045;

  public static final int action_bar_spinner = 0x7f080046;

  public static final int action_bar_subtitle = 0x7f080047;

  public static final int action_bar_title = 0x7f080048;

  public static final int action_container = 0x7f080049;

  public static final int action_context_bar = 0x7f08004a;

  public static final int action_divider = 0x7f08004b;

  public static final int action_image = 0x7f08004c;

  public static final int action_menu_divider = 0x7f08004d;

  public static final int action_menu_presenter = 0x7f08004e;

  public static final int action_mode_bar = 0x7f08004f;

  public static final int action_mode_bar_stub = 0x7f080050;

  public static final int action_mode_close_button = 0x7f080051;

  public static final int action_switch_view = 0x7f080052;

  public static final int action_text = 0x7f080053;

  /**
   * actions (0x54) comes after all the action_ names, because at the seventh character '_' (0x5f)
   * is lower than 's' (0x73).
   */
  public static final int actions = 0x7f080054;

  public static final int activity_chooser_view_content = 0x7f080055;

  public static final int ad_full_id = 0x7f080056;

  public static final int ad_small_id = 0x7f080057;

  public static final int ad_time = 0x7f080058;

  public static final int add = 0x7f080059;

  public static final int alertTitle = 0x7f08005a;

  /**
   * all (0x5b), allsize_textview (0x5c) and always (0x5d) show both rules: the shorter prefix
   * comes first, then 's' comes before 'w'.
   */
  public static final int all = 0x7f08005b;

  public static final int allsize_textview = 0x7f08005c;

  public static final int always = 0x7f08005d;

  public static final int app_video_brightness = 0x7f08005e;

  public static final int app_video_brightness_box = 0x7f08005f;

  public static final int app_video_brightness_icon = 0x7f080060;

  public static final int appsize_textview = 0x7f080061;

  public static final int async = 0x7f080062;

  public static final int audio_player = 0x7f080063;

  public static final int auto = 0x7f080064;

  public static final int back = 0x7f080065;

  public static final int back_tiny = 0x7f080066;

  public static final int beginning = 0x7f080067;

  public static final int below_search_layout = 0x7f080068;

  public static final int big_pic = 0x7f080069;

  public static final int blocking = 0x7f08006a;

  /**
   * bottom (0x6b), bottomOverlay (0x6c) and bottom_progressbar (0x6d) are in that order because
   * 'O' (0x4f) is lower than '_' (0x5f).
   */
  public static final int bottom = 0x7f08006b;

  public static final int bottomOverlay = 0x7f08006c;

  public static final int bottom_progressbar = 0x7f08006d;

  public static final int breakable = 0x7f08006e;

  public static final int btnCancel = 0x7f08006f;

  public static final int btnSubmit = 0x7f080070;

  /**
   * btn_0 through btn_9 have one-digit suffixes, so text order and number order agree and the
   * values are consecutive from 0x71. For these ten names only, btn_n equals btn_0 plus n. For
   * example, btn_7 is 0x71 + 7 = 0x78, which matches its declaration.
   */
  public static final int btn_0 = 0x7f080071;

  public static final int btn_1 = 0x7f080072;

  public static final int btn_2 = 0x7f080073;

  public static final int btn_3 = 0x7f080074;

  public static final int btn_4 = 0x7f080075;

  public static final int btn_5 = 0x7f080076;

  public static final int btn_6 = 0x7f080077;

  public static final int btn_7 = 0x7f080078;

  public static final int btn_8 = 0x7f080079;

  public static final int btn_9 = 0x7f08007a;

  /**
   * btn_del (0x7b) comes right after btn_9 because 'd' (0x64) is higher than '9' (0x39).
   */
  public static final int btn_del = 0x7f08007b;

  public static final int btn_login = 0x7f08007c;

  public static final int btn_neg = 0x7f08007d;

  public static final int btn_pos = 0x7f08007e;

  public static final int buttonPanel = 0x7f08007f;

  public static final int cancel_action = 0x7f080080;

  public static final int cancel_bg = 0x7f080081;

  public static final int cancel_imageview = 0x7f080082;

  /**
   * The seven cb_ names hold 0x83 through 0x89 in alphabetical order, from cb_deletable to
   * cb_viewable, with nothing between them.
   */
  public static final int cb_deletable = 0x7f080083;

  public static final int cb_downloadable = 0x7f080084;

  public static final int cb_password = 0x7f080085;

  public static final int cb_shareable = 0x7f080086;

  public static final int cb_updatable = 0x7f080087;

  public static final int cb_uploadable = 0x7f080088;

  public static final int cb_viewable = 0x7f080089;

  public static final int center = 0x7f08008a;

  public static final int center_horizontal = 0x7f08008b;

  public static final int center_vertical = 0x7f08008c;

  public static final int checkbox = 0x7f08008d;

  public static final int checked = 0x7f08008e;

  public static final int chronometer = 0x7f08008f;

  public static final int clip_horizontal = 0x7f080090;

  public static final int clip_vertical = 0x7f080091;

  public static final int collapseActionView = 0x7f080092;

  public static final int container = 0x7f080093;

  public static final int content = 0x7f080094;

  public static final int contentPanel = 0x7f080095;

  public static final int content_container = 0x7f080096;

  public static final int content_layout = 0x7f080097;

  public static final int content_textview = 0x7f080098;

  public static final int coordinator = 0x7f080099;

  public static final int current = 0x7f08009a;

  public static final int currentPath = 0x7f08009b;

  public static final int custom = 0x7f08009c;

  public static final int customPanel = 0x7f08009d;

  public static final int day = 0x7f08009e;

  public static final int decor_content_parent = 0x7f08009f;

  public static final int default_activity_button = 0x7f0800a0;

  public static final int desc_layout = 0x7f0800a1;

  public static final int design_bottom_sheet = 0x7f0800a2;

  public static final int design_menu_item_action_area = 0x7f0800a3;

  /**
   * A name that extends another by a suffix sorts right after it, so this one is 0xa4, one above
   * design_menu_item_action_area at 0xa3.
   */
  public static final int design_menu_item_action_area_stub = 0x7f0800a4;

  public static final int design_menu_item_text = 0x7f0800a5;

  public static final int design_navigation_view = 0x7f0800a6;

  public static final int detail_toolbar = 0x7f0800a7;

  public static final int dialog_button = 0x7f0800a8;

  public static final int disableHome = 0x7f0800a9;

  public static final int divider = 0x7f0800aa;

  /**
   * down (0x7f0800ab) is separate from the capitalized Down (0x09) near the top.
   */
  public static final int down = 0x7f0800ab;

  public static final int download_info_progress = 0x7f0800ac;

  public static final int drawable_callback_tag = 0x7f0800ad;

  public static final int duration_image_tip = 0x7f0800ae;

  public static final int duration_progressbar = 0x7f0800af;

  public static final int edit_query = 0x7f0800b0;

  public static final int empty_view = 0x7f0800b1;

  public static final int end = 0x7f0800b2;

  public static final int end_padder = 0x7f0800b3;

  public static final int enterAlways = 0x7f0800b4;

  public static final int enterAlwaysCollapsed = 0x7f0800b5;

  public static final int et_anybox_link = 0x7f0800b6;

  public static final int et_comment = 0x7f0800b7;

  public static final int et_input = 0x7f0800b8;

  public static final int et_invite_msg = 0x7f0800b9;

  public static final int et_link = 0x7f0800ba;

  public static final int et_search = 0x7f0800bb;

  public static final int exitUntilCollapsed = 0x7f0800bc;

  public static final int expand_activities_button = 0x7f0800bd;

  public static final int expand_collapse = 0x7f0800be;

  public static final int expandable_text = 0x7f0800bf;

  public static final int expanded_menu = 0x7f0800c0;

  public static final int fab_label = 0x7f0800c1;

  public static final int file_authority = 0x7f0800c2;

  public static final int file_picker_confirm_ll = 0x7f0800c3;

  public static final int file_picker_statue_img = 0x7f0800c4;

  public static final int file_picker_statue_numtv = 0x7f0800c5;

  public static final int file_picker_toolbar = 0x7f0800c6;

  public static final int fill = 0x7f0800c7;

  public static final int fill_horizontal = 0x7f0800c8;

  public static final int fill_vertical = 0x7f0800c9;

  /**
   * filled (0xca) comes after fill_horizontal and fill_vertical (0xc8 and 0xc9), since '_' (0x5f)
   * is lower than 'e' (0x65). Names with an underscore can therefore come before a longer word
   * that shares the same start.
   */
  public static final int filled = 0x7f0800ca;

  public static final int fixed = 0x7f0800cb;

  public static final int fl_container = 0x7f0800cc;

  public static final int fl_head = 0x7f0800cd;

  public static final int fl_layout = 0x7f0800ce;

  public static final int fl_top_upload_progress = 0x7f0800cf;

  public static final int folder_count = 0x7f0800d0;

  public static final int folder_title = 0x7f0800d1;

  public static final int forever = 0x7f0800d2;

  public static final int frame_onlyFragment_content = 0x7f0800d3;

  public static final int full_id = 0x7f0800d4;

  public static final int fullscreen = 0x7f0800d5;

  public static final int ghost_view = 0x7f0800d6;

  public static final int ghost_view_holder = 0x7f0800d7;

  public static final int glide_custom_view_target_tag = 0x7f0800d8;

  public static final int group_divider = 0x7f0800d9;

  public static final int hms_message_text = 0x7f0800da;

  public static final int hms_progress_bar = 0x7f0800db;

  public static final int hms_progress_text = 0x7f0800dc;

  public static final int home = 0x7f0800dd;

  public static final int homeAsUp = 0x7f0800de;

  public static final int home_menu_toolbar = 0x7f0800df;

  public static final int hour = 0x7f0800e0;

  public static final int icon = 0x7f0800e1;

  public static final int icon_group = 0x7f0800e2;

  public static final int id_viewpager = 0x7f0800e3;

  public static final int ifRoom = 0x7f0800e4;

  public static final int image = 0x7f0800e5;

  public static final int img_line = 0x7f0800e6;

  public static final int include_loading = 0x7f0800e7;

  public static final int info = 0x7f0800e8;

  public static final int inputMethodView = 0x7f0800e9;

  public static final int integrated = 0x7f0800ea;

  public static final int italic = 0x7f0800eb;

  public static final int item_choice_icon = 0x7f0800ec;

  public static final int item_desc = 0x7f0800ed;

  public static final int item_name = 0x7f0800ee;

  public static final int item_operator_ll = 0x7f0800ef;

  public static final int item_touch_helper_previous_elevation = 0x7f0800f0;

  public static final int iv_array = 0x7f0800f1;

  public static final int iv_bg_audio = 0x7f0800f2;

  public static final int iv_collection = 0x7f0800f3;

  public static final int iv_delete = 0x7f0800f4;

  public static final int iv_dot = 0x7f0800f5;

  public static final int iv_dot_version = 0x7f0800f6;

  public static final int iv_head = 0x7f0800f7;

  public static final int iv_icon = 0x7f0800f8;

  public static final int iv_lock = 0x7f0800f9;

  public static final int iv_more = 0x7f0800fa;

  public static final int iv_open_with_third = 0x7f0800fb;

  public static final int iv_photo = 0x7f0800fc;

  public static final int iv_photo_title = 0x7f0800fd;

  public static final int iv_profile_head = 0x7f0800fe;

  public static final int iv_shared_link = 0x7f0800ff;

  public static final int iv_splash = 0x7f080100;

  public static final int iv_start_solid = 0x7f080101;

  public static final int iv_tab_icon = 0x7f080102;

  public static final int iv_user_avatar = 0x7f080103;

  public static final int jump_ad = 0x7f080104;

  /**
   * lLayout_bg (0x105) and lLayout_content (0x106) come before labeled (0x107) because their
   * second character 'L' (0x4c) is lower than 'a'. A capital letter inside a name changes its
   * position just as a leading one does.
   */
  public static final int lLayout_bg = 0x7f080105;

  public static final int lLayout_content = 0x7f080106;

  public static final int labeled = 0x7f080107;

  public static final int largeLabel = 0x7f080108;

  public static final int layout = 0x7f080109;

  public static final int layout_anybox_url = 0x7f08010a;

  public static final int layout_bottom = 0x7f08010b;

  public static final int layout_content = 0x7f08010c;

  public static final int layout_enable_downloading = 0x7f08010d;

  public static final int layout_enable_password = 0x7f08010e;

  public static final int layout_enable_share_link = 0x7f08010f;

  public static final int layout_error = 0x7f080110;

  public static final int layout_expiring_date = 0x7f080111;

  public static final int layout_notification = 0x7f080112;

  public static final int layout_password = 0x7f080113;

  public static final int layout_root = 0x7f080114;

  public static final int layout_search = 0x7f080115;

  public static final int layout_title = 0x7f080116;

  public static final int layout_title_icon = 0x7f080117;

  public static final int layout_top = 0x7f080118;

  public static final int layout_version = 0x7f080119;

  public static final int layout_warn_network = 0x7f08011a;

  public static final int layout_within_the_enterprise = 0x7f08011b;

  public static final int left = 0x7f08011c;

  /**
   * line1 (0x11d) and line3 (0x11e) are next to each other. The digit in a name has no arithmetic
   * link to its value, which depends only on sort position.
   */
  public static final int line1 = 0x7f08011d;

  public static final int line3 = 0x7f08011e;

  public static final int line_top = 0x7f08011f;

  public static final int linear_buttons = 0x7f080120;

  public static final int linear_icons = 0x7f080121;

  public static final int listMode = 0x7f080122;

  public static final int list_item = 0x7f080123;

  /**
   * The twenty ll_ names run from ll_bind_device at 0x124 to ll_top at 0x137. 0x137 - 0x124 = 19,
   * so the block has twenty entries and none from another prefix sit inside it.
   */
  public static final int ll_bind_device = 0x7f080124;

  public static final int ll_bottom_input = 0x7f080125;

  public static final int ll_bottom_operation = 0x7f080126;

  public static final int ll_bubble = 0x7f080127;

  public static final int ll_comment_hint = 0x7f080128;

  public static final int ll_empty = 0x7f080129;

  public static final int ll_end = 0x7f08012a;

  public static final int ll_files_comments = 0x7f08012b;

  public static final int ll_full_name = 0x7f08012c;

  public static final int ll_language = 0x7f08012d;

  public static final int ll_loading = 0x7f08012e;

  public static final int ll_name = 0x7f08012f;

  public static final int ll_profile_photo = 0x7f080130;

  public static final int ll_progress = 0x7f080131;

  public static final int ll_rename = 0x7f080132;

  public static final int ll_root = 0x7f080133;

  public static final int ll_share = 0x7f080134;

  public static final int ll_tap = 0x7f080135;

  public static final int ll_token = 0x7f080136;

  public static final int ll_top = 0x7f080137;

  public static final int load_more_load_end_view = 0x7f080138;

  public static final int load_more_load_fail_view = 0x7f080139;

  public static final int load_more_loading_view = 0x7f08013a;

  public static final int loading = 0x7f08013b;

  public static final int loading_progress = 0x7f08013c;

  public static final int loading_text = 0x7f08013d;

  public static final int lock_screen = 0x7f08013e;

  public static final int mainLayout = 0x7f08013f;

  public static final int main_center_logo = 0x7f080140;

  public static final int markdown_view = 0x7f080141;

  public static final int masked = 0x7f080142;

  public static final int media_actions = 0x7f080143;

  public static final int member_property = 0x7f080144;

  public static final int message = 0x7f080145;

  public static final int middle = 0x7f080146;

  public static final int min = 0x7f080147;

  public static final int mini = 0x7f080148;

  public static final int month = 0x7f080149;

  public static final int mtrl_child_content_container = 0x7f08014a;

  public static final int mtrl_internal_children_alpha_tag = 0x7f08014b;

  public static final int multi_operator_ll = 0x7f08014c;

  public static final int multiply = 0x7f08014d;

  public static final int name_layout = 0x7f08014e;

  public static final int name_textview = 0x7f08014f;

  public static final int navigation_header_container = 0x7f080150;

  public static final int never = 0x7f080151;

  /**
   * none (0x152) and normal (0x153) follow never (0x151). All three are lower-case and have no
   * numeric link to the upper-case NONE, None and NORMAL.
   */
  public static final int none = 0x7f080152;

  public static final int normal = 0x7f080153;

  public static final int notification_background = 0x7f080154;

  public static final int notification_bar_image = 0x7f080155;

  public static final int notification_large_icon1 = 0x7f080156;

  public static final int notification_large_icon2 = 0x7f080157;

  public static final int notification_main_column = 0x7f080158;

  public static final int notification_main_column_container = 0x7f080159;

  public static final int notification_text = 0x7f08015a;

  public static final int notification_title = 0x7f08015b;

  public static final int num_lock = 0x7f08015c;

  public static final int object_icon_iv = 0x7f08015d;

  public static final int object_instruction_tv = 0x7f08015e;

  public static final int object_listview = 0x7f08015f;

  public static final int object_operator_chevron = 0x7f080160;

  public static final int object_select_cb = 0x7f080161;

  public static final int object_title_tv = 0x7f080162;

  public static final int object_view_container = 0x7f080163;

  public static final int off = 0x7f080164;

  public static final int on = 0x7f080165;

  public static final int open_fragment = 0x7f080166;

  /**
   * options1 to options3 are consecutive at 0x167 to 0x169, and optionspicker (0x16a) follows
   * because 'p' (0x70) is higher than any digit.
   */
  public static final int options1 = 0x7f080167;

  public static final int options2 = 0x7f080168;

  public static final int options3 = 0x7f080169;

  public static final int optionspicker = 0x7f08016a;

  public static final int order_change_btn = 0x7f08016b;

  public static final int outline = 0x7f08016c;

  public static final int outmost_container = 0x7f08016d;

  public static final int parallax = 0x7f08016e;

  public static final int parentPanel = 0x7f08016f;

  public static final int parent_matrix = 0x7f080170;

  public static final int pb_search = 0x7f080171;

  public static final int pdf_view = 0x7f080172;

  public static final int pick_doc = 0x7f080173;

  public static final int pick_photo = 0x7f080174;

  public static final int pin = 0x7f080175;

  public static final int preview_layout = 0x7f080176;

  public static final int profile_image = 0x7f080177;

  public static final int progress = 0x7f080178;

  public static final int progress_bar = 0x7f080179;

  public static final int progress_circular = 0x7f08017a;

  public static final int progress_horizontal = 0x7f08017b;

  public static final int progress_used = 0x7f08017c;

  public static final int push_big_bigtext_defaultView = 0x7f08017d;

  public static final int push_big_bigview_defaultView = 0x7f08017e;

  public static final int push_big_defaultView = 0x7f08017f;

  public static final int push_big_notification = 0x7f080180;

  public static final int push_big_notification_content = 0x7f080181;

  public static final int push_big_notification_date = 0x7f080182;

  public static final int push_big_notification_icon = 0x7f080183;

  public static final int push_big_notification_icon2 = 0x7f080184;

  public static final int push_big_notification_title = 0x7f080185;

  public static final int push_big_pic_default_Content = 0x7f080186;

  public static final int push_big_text_notification_area = 0x7f080187;

  public static final int push_pure_bigview_banner = 0x7f080188;

  public static final int push_pure_bigview_expanded = 0x7f080189;

  public static final int pwdView = 0x7f08018a;

  public static final int radio = 0x7f08018b;

  public static final int radio_button = 0x7f08018c;

  public static final int rb_en_us = 0x7f08018d;

  public static final int rb_zh_cn = 0x7f08018e;

  public static final int recycler_edit_hint = 0x7f08018f;

  public static final int recycler_folders = 0x7f080190;

  public static final int recycler_members = 0x7f080191;

  public static final int recycler_names = 0x7f080192;

  public static final int recycler_uploads = 0x7f080193;

  public static final int recycler_view = 0x7f080194;

  public static final int recyclerview = 0x7f080195;

  public static final int refreshView = 0x7f080196;

  /**
   * The three resource_icon_relationitem_ names have one-digit suffixes and are consecutive, 0x197
   * to 0x199, so the first value plus (n - 1) gives suffix n here.
   */
  public static final int resource_icon_relationitem_1 = 0x7f080197;

  public static final int resource_icon_relationitem_2 = 0x7f080198;

  public static final int resource_icon_relationitem_3 = 0x7f080199;

  public static final int rg_bottom_dot = 0x7f08019a;

  public static final int rg_language = 0x7f08019b;

  /**
   * right (0x19c) is the third spelling of this word, after RIGHT (0x12) and Right (0x13).
   * right_btn (0x19d) follows it directly because it extends the same text.
   */
  public static final int right = 0x7f08019c;

  public static final int right_btn = 0x7f08019d;

  public static final int right_icon = 0x7f08019e;

  public static final int right_side = 0x7f08019f;

  public static final int rl_goods_fits_car = 0x7f0801a0;

  public static final int rl_member = 0x7f0801a1;

  public static final int rl_root = 0x7f0801a2;

  public static final int rl_user = 0x7f0801a3;

  public static final int rtv_msg_tip = 0x7f0801a4;

  public static final int rv_at_someone = 0x7f0801a5;

  public static final int rv_comment = 0x7f0801a6;

  public static final int rv_notification = 0x7f0801a7;

  public static final int rv_search_history = 0x7f0801a8;

  public static final int rv_search_result = 0x7f0801a9;

  public static final int rv_topbar = 0x7f0801aa;

  /**
   * sLayout_content (0x1ab) comes before save_non_transition_alpha (0x1ac) because 'L' is lower
   * than 'a' at the second character.
   */
  public static final int sLayout_content = 0x7f0801ab;

  public static final int save_non_transition_alpha = 0x7f0801ac;

  public static final int save_overlay_view = 0x7f0801ad;

  public static final int screen = 0x7f0801ae;

  public static final int scroll = 0x7f0801af;

  public static final int scrollIndicatorDown = 0x7f0801b0;

  public static final int scrollIndicatorUp = 0x7f0801b1;

  public static final int scrollView = 0x7f0801b2;

  public static final int scroll_layout = 0x7f0801b3;

  public static final int scroll_view = 0x7f0801b4;

  public static final int scrollable = 0x7f0801b5;

  public static final int search_badge = 0x7f0801b6;

  public static final int search_bar = 0x7f0801b7;

  public static final int search_button = 0x7f0801b8;

  public static final int search_close_btn = 0x7f0801b9;

  public static final int search_edit_frame = 0x7f0801ba;

  public static final int search_go_btn = 0x7f0801bb;

  public static final int search_mag_icon = 0x7f0801bc;

  public static final int search_plate = 0x7f0801bd;

  public static final int search_src_text = 0x7f0801be;

  public static final int search_voice_btn = 0x7f0801bf;

  public static final int second = 0x7f0801c0;

  public static final int section_group_title_tv = 0x7f0801c1;

  public static final int select_dialog_listview = 0x7f0801c2;

  public static final int selected = 0x7f0801c3;

  public static final int shc = 0x7f0801c4;

  public static final int shortcut = 0x7f0801c5;

  public static final int showCustom = 0x7f0801c6;

  public static final int showHome = 0x7f0801c7;

  public static final int showTitle = 0x7f0801c8;

  public static final int size_layout = 0x7f0801c9;

  public static final int smallLabel = 0x7f0801ca;

  public static final int small_btn = 0x7f0801cb;

  public static final int small_close = 0x7f0801cc;

  public static final int small_id = 0x7f0801cd;

  public static final int smallicon = 0x7f0801ce;

  public static final int snackButton = 0x7f0801cf;

  public static final int snackContainer = 0x7f0801d0;

  public static final int snackMessage = 0x7f0801d1;

  public static final int snackbar_action = 0x7f0801d2;

  public static final int snackbar_text = 0x7f0801d3;

  public static final int snap = 0x7f0801d4;

  public static final int snapMargins = 0x7f0801d5;

  public static final int spacer = 0x7f0801d6;

  public static final int span_watcher_tag = 0x7f0801d7;

  public static final int split_action_bar = 0x7f0801d8;

  public static final int src_atop = 0x7f0801d9;

  public static final int src_in = 0x7f0801da;

  public static final int src_over = 0x7f0801db;

  public static final int start = 0x7f0801dc;

  public static final int start_layout = 0x7f0801dd;

  public static final int status_bar_latest_event_content = 0x7f0801de;

  public static final int stretch = 0x7f0801df;

  public static final int sub_title = 0x7f0801e0;

  public static final int submenuarrow = 0x7f0801e1;

  public static final int submit_area = 0x7f0801e2;

  public static final int surface_container = 0x7f0801e3;

  /**
   * The nine sv_ names fill 0x1e4 through 0x1ec in alphabetical order. Their placement comes from
   * sort order alone, not from any link to the layout_ or ll_ names that share their endings.
   */
  public static final int sv_bind_device = 0x7f0801e4;

  public static final int sv_enable_downloading = 0x7f0801e5;

  public static final int sv_enable_password = 0x7f0801e6;

  public static final int sv_enable_share_link = 0x7f0801e7;

  public static final int sv_expiring_date = 0x7f0801e8;

  public static final int sv_files_comments = 0x7f0801e9;

  public static final int sv_share = 0x7f0801ea;

  public static final int sv_token = 0x7f0801eb;

  public static final int sv_within_the_enterprise = 0x7f0801ec;

  public static final int tabMode = 0x7f0801ed;

  public static final int table_num = 0x7f0801ee;

  /**
   * tabs (0x1ef) comes before the tag_ names because 'b' is lower than 'g'. tagsEditText (0x1f8)
   * comes after all of them because '_' (0x5f) is lower than 's' (0x73).
   */
  public static final int tabs = 0x7f0801ef;

  public static final int tag_accessibility_actions = 0x7f0801f0;

  public static final int tag_accessibility_clickable_spans = 0x7f0801f1;

  public static final int tag_accessibility_heading = 0x7f0801f2;

  public static final int tag_accessibility_pane_title = 0x7f0801f3;

  public static final int tag_screen_reader_focusable = 0x7f0801f4;

  public static final int tag_transition_group = 0x7f0801f5;

  public static final int tag_unhandled_key_event_manager = 0x7f0801f6;

  public static final int tag_unhandled_key_listeners = 0x7f0801f7;

  public static final int tagsEditText = 0x7f0801f8;

  /**
   * From text (0x1f9), the order is text2, textSpacerNoButtons, textSpacerNoTitle, textStart,
   * text_input_password_toggle and then textinput_counter. This follows '2' (0x32) < 'S' (0x53) <
   * '_' (0x5f) < 'i' (0x69) at the fifth character.
   */
  public static final int text = 0x7f0801f9;

  public static final int text2 = 0x7f0801fa;

  public static final int textSpacerNoButtons = 0x7f0801fb;

  public static final int textSpacerNoTitle = 0x7f0801fc;

  public static final int textStart = 0x7f0801fd;

  public static final int text_input_password_toggle = 0x7f0801fe;

  public static final int textinput_counter = 0x7f0801ff;

  public static final int textinput_error = 0x7f080200;

  public static final int textinput_helper_text = 0x7f080201;

  public static final int third_app_dl_progress_text = 0x7f080202;

  public static final int third_app_dl_progressbar = 0x7f080203;

  public static final int third_app_warn_text = 0x7f080204;

  public static final int thumb = 0x7f080205;

  public static final int thumbImage = 0x7f080206;

  public static final int time = 0x7f080207;

  public static final int time_arrow = 0x7f080208;

  public static final int time_authority = 0x7f080209;

  public static final int time_desc = 0x7f08020a;

  public static final int time_layout = 0x7f08020b;

  public static final int timepicker = 0x7f08020c;

  public static final int title = 0x7f08020d;

  public static final int titleDividerNoCustom = 0x7f08020e;

  public static final int title_template = 0x7f08020f;

  public static final int tl_3 = 0x7f080210;

  /**
   * tool_bar (0x211) comes before toolbar (0x212) because '_' is lower than 'b'. These are two
   * different ids, one character apart.
   */
  public static final int tool_bar = 0x7f080211;

  public static final int toolbar = 0x7f080212;

  /**
   * top (0x213), topPanel (0x214) and top_operator_ll (0x215) follow the prefix rule and then 'P'
   * (0x50) < '_' (0x5f). None of them equals TOP (0x1a).
   */
  public static final int top = 0x7f080213;

  public static final int topPanel = 0x7f080214;

  public static final int top_operator_ll = 0x7f080215;

  public static final int top_toolbar_operator_cancel = 0x7f080216;

  public static final int top_toolbar_operator_select = 0x7f080217;

  public static final int top_toolbar_operator_title = 0x7f080218;

  public static final int total = 0x7f080219;

  public static final int touch_outside = 0x7f08021a;

  public static final int transition_current_scene = 0x7f08021b;

  public static final int transition_layout_save = 0x7f08021c;

  public static final int transition_position = 0x7f08021d;

  public static final int transition_scene_layoutid_cache = 0x7f08021e;

  public static final int transition_transform = 0x7f08021f;

  public static final int transparent_bg = 0x7f080220;

  /**
   * tvTitle (0x221) comes before tv_about (0x222) because at the third character 'T' (0x54) is
   * lower than '_' (0x5f).
   */
  public static final int tvTitle = 0x7f080221;

  /**
   * The 71 tv_ names run without a break from tv_about at 0x222 to tv_workspace at 0x268. 0x268 -
   * 0x222 = 70, so the block spans 71 values.
   */
  public static final int tv_about = 0x7f080222;

  public static final int tv_authority = 0x7f080223;

  public static final int tv_cache = 0x7f080224;

  public static final int tv_cache_clear = 0x7f080225;

  public static final int tv_cancel = 0x7f080226;

  public static final int tv_cancel_edit = 0x7f080227;

  public static final int tv_cannot_preview = 0x7f080228;

  public static final int tv_comment_content = 0x7f080229;

  public static final int tv_comment_hint = 0x7f08022a;

  public static final int tv_content = 0x7f08022b;

  public static final int tv_content_error = 0x7f08022c;

  public static final int tv_copy = 0x7f08022d;

  public static final int tv_copy_right = 0x7f08022e;

  public static final int tv_create_folder = 0x7f08022f;

  public static final int tv_current = 0x7f080230;

  public static final int tv_delete = 0x7f080231;

  public static final int tv_disk_used_free = 0x7f080232;

  public static final int tv_duration = 0x7f080233;

  public static final int tv_edit = 0x7f080234;

  public static final int tv_email = 0x7f080235;

  public static final int tv_empty = 0x7f080236;

  public static final int tv_enable_link_instruction = 0x7f080237;

  public static final int tv_error_hint = 0x7f080238;

  public static final int tv_expiring_date = 0x7f080239;

  public static final int tv_fast_upload = 0x7f08023a;

  public static final int tv_file_info = 0x7f08023b;

  public static final int tv_file_name = 0x7f08023c;

  public static final int tv_file_name_hint = 0x7f08023d;

  public static final int tv_forget_password = 0x7f08023e;

  public static final int tv_full_name = 0x7f08023f;

  public static final int tv_has_link = 0x7f080240;

  public static final int tv_input_hint = 0x7f080241;

  public static final int tv_language = 0x7f080242;

  public static final int tv_language_set = 0x7f080243;

  public static final int tv_link_set = 0x7f080244;

  public static final int tv_loading = 0x7f080245;

  public static final int tv_members = 0x7f080246;

  public static final int tv_message = 0x7f080247;

  public static final int tv_move = 0x7f080248;

  public static final int tv_name = 0x7f080249;

  public static final int tv_notification = 0x7f08024a;

  public static final int tv_num_lock = 0x7f08024b;

  public static final int tv_num_lock_switch = 0x7f08024c;

  public static final int tv_offline = 0x7f08024d;

  public static final int tv_password_change = 0x7f08024e;

  public static final int tv_password_status = 0x7f08024f;

  public static final int tv_privacy_policy = 0x7f080250;

  public static final int tv_progress_content = 0x7f080251;

  public static final int tv_prompt = 0x7f080252;

  public static final int tv_push = 0x7f080253;

  public static final int tv_search = 0x7f080254;

  public static final int tv_select = 0x7f080255;

  public static final int tv_selected_counts = 0x7f080256;

  public static final int tv_send_share_link = 0x7f080257;

  public static final int tv_sign_out = 0x7f080258;

  public static final int tv_speed_content = 0x7f080259;

  public static final int tv_submit = 0x7f08025a;

  public static final int tv_tab_title = 0x7f08025b;

  public static final int tv_text_toast = 0x7f08025c;

  public static final int tv_time = 0x7f08025d;

  public static final int tv_title = 0x7f08025e;

  public static final int tv_title_error = 0x7f08025f;

  public static final int tv_title_hint = 0x7f080260;

  public static final int tv_type_title = 0x7f080261;

  public static final int tv_url_mode = 0x7f080262;

  public static final int tv_used_percent = 0x7f080263;

  public static final int tv_user_agreement = 0x7f080264;

  public static final int tv_user_name = 0x7f080265;

  public static final int tv_version = 0x7f080266;

  public static final int tv_version_name = 0x7f080267;

  public static final int tv_workspace = 0x7f080268;

  public static final int txt_cancel = 0x7f080269;

  public static final int txt_msg = 0x7f08026a;

  public static final int txt_title = 0x7f08026b;

  public static final int unchecked = 0x7f08026c;

  public static final int uniform = 0x7f08026d;

  public static final int unlabeled = 0x7f08026e;

  /**
   * up (0x26f) is followed by the upload_ and upush_ names, since a shorter prefix sorts first.
   * Its value is unrelated to the capitalized Up at 0x1e.
   */
  public static final int up = 0x7f08026f;

  public static final int upload_files_btn_cancel = 0x7f080270;

  public static final int upload_files_btn_upload = 0x7f080271;

  /**
   * upush_notification1 (0x272) and upush_notification2 (0x273) are consecutive because their
   * one-digit suffixes sort the same as text and as numbers.
   */
  public static final int upush_notification1 = 0x7f080272;

  public static final int upush_notification2 = 0x7f080273;

  public static final int useLogo = 0x7f080274;

  public static final int version_layout = 0x7f080275;

  public static final int version_textview = 0x7f080276;

  public static final int video_icon = 0x7f080277;

  public static final int video_player = 0x7f080278;

  public static final int viewPager = 0x7f080279;

  public static final int view_container = 0x7f08027a;

  public static final int view_dash = 0x7f08027b;

  public static final int view_divider = 0x7f08027c;

  public static final int view_line_rename_down = 0x7f08027d;

  public static final int view_line_rename_up = 0x7f08027e;

  public static final int view_offset_helper = 0x7f08027f;

  public static final int view_status = 0x7f080280;

  public static final int visible = 0x7f080281;

  public static final int volume_progressbar = 0x7f080282;

  public static final int vp_image = 0x7f080283;

  public static final int vp_splash = 0x7f080284;

  public static final int web_view = 0x7f080285;

  public static final int widget_container = 0x7f080286;

  public static final int withText = 0x7f080287;

  public static final int workspace_describe = 0x7f080288;

  public static final int workspace_name = 0x7f080289;

  public static final int wrap_content = 0x7f08028a;

  /**
   * year is the last entry at 0x7f08028b, index 651, or 2131231371 in decimal. Indices 0 through
   * 651 give exactly 652 constants. To keep the run gap-free, any new name placed earlier in the
   * order would push every later value up by one.
   */
  public static final int year = 0x7f08028b;
}
