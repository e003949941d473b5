/*
 * Maps string names to the int IDs that Android resource lookups such as Context.getString and
 * Resources.getString take to fetch text for the current configuration. The class holds only
 * public static final int constants, 473 of them. They run from 0x7f0d0000 to 0x7f0d01d8, sorted
 * by name in character-code order, and the value rises by one from each name to the next. Callers
 * read these fields instead of writing numbers. Because each field is a compile-time constant,
 * javac copies its value into the class that reads it, so a changed value here reaches other
 * classes only when they are recompiled.
 */
package com.dranovio.box;

/**
 * Declared final so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry no fields of its own. Callers read the static
 * fields through the class name, for example R$string.app_name passed to Context.getString.
 */
public final class R$string {
  /**
   * Offset 0 of the run. The low 16 bits of each value give its position in the list, so the
   * constant that is nth from the top, counting from zero, holds 0x7f0d0000 + n. Every value
   * shares the upper half 0x7f0d, and 0x7f0d0000 is a positive int far above 0. None of these
   * fields equals 0, which leaves 0 free for code that needs a value meaning no string.
   */
  public static final @androidx.annotation.StringRes int abc_action_bar_home_description = 0x7f0d0000;

  public static final @androidx.annotation.StringRes int abc_action_bar_up_description = 0x7f0d0001;

  /**
   * These are static final int fields with constant initializers, so they are compile-time
   * constants and can serve as case labels in a switch on a resource ID. Any two of them differ,
   * as 0x7f0d0002 here does from 0x7f0d0001 above, so such a switch built from these fields has no
   * duplicate labels.
   */
  public static final @androidx.annotation.StringRes int abc_action_menu_overflow_description = 0x7f0d0002;

  public static final @androidx.annotation.StringRes int abc_action_mode_done = 0x7f0d0003;

  public static final @androidx.annotation.StringRes int abc_activity_chooser_view_see_all = 0x7f0d0004;

  /**
   * Placed after abc_activity_chooser_view_see_all (0x04). The two names match through
   * abc_activity, then compare '_' (0x5F) with 'c' (0x63), and the lower code sorts first, giving
   * this one 0x05.
   */
  public static final @androidx.annotation.StringRes int abc_activitychooserview_choose_application = 0x7f0d0005;

  public static final @androidx.annotation.StringRes int abc_capital_off = 0x7f0d0006;

  /**
   * Follows abc_capital_off. At the first character where the names differ, 'f' (0x66) is below
   * 'n' (0x6E), so off holds 0x06 and on holds 0x07.
   */
  public static final @androidx.annotation.StringRes int abc_capital_on = 0x7f0d0007;

  public static final @androidx.annotation.StringRes int abc_menu_alt_shortcut_label = 0x7f0d0008;

  public static final @androidx.annotation.StringRes int abc_menu_ctrl_shortcut_label = 0x7f0d0009;

  public static final @androidx.annotation.StringRes int abc_menu_delete_shortcut_label = 0x7f0d000a;

  public static final @androidx.annotation.StringRes int abc_menu_enter_shortcut_label = 0x7f0d000b;

  public static final @androidx.annotation.StringRes int abc_menu_function_shortcut_label = 0x7f0d000c;

  public static final @androidx.annotation.StringRes int abc_menu_meta_shortcut_label = 0x7f0d000d;

  public static final @androidx.annotation.StringRes int abc_menu_shift_shortcut_label = 0x7f0d000e;

  public static final @androidx.annotation.StringRes int abc_menu_space_shortcut_label = 0x7f0d000f;

  public static final @androidx.annotation.StringRes int abc_menu_sym_shortcut_label = 0x7f0d0010;

  /**
   * Nine abc_menu_*_shortcut_label names fill 0x08 to 0x10, in letter order of the word after
   * abc_menu_: alt, ctrl, delete, enter, function, meta, shift, space, sym. This name follows at
   * 0x11 = 17 because 'p' comes after 'm'.
   */
  public static final @androidx.annotation.StringRes int abc_prepend_shortcut_label = 0x7f0d0011;

  public static final @androidx.annotation.StringRes int abc_search_hint = 0x7f0d0012;

  public static final @androidx.annotation.StringRes int abc_searchview_description_clear = 0x7f0d0013;

  public static final @androidx.annotation.StringRes int abc_searchview_description_query = 0x7f0d0014;

  public static final @androidx.annotation.StringRes int abc_searchview_description_search = 0x7f0d0015;

  public static final @androidx.annotation.StringRes int abc_searchview_description_submit = 0x7f0d0016;

  public static final @androidx.annotation.StringRes int abc_searchview_description_voice = 0x7f0d0017;

  public static final @androidx.annotation.StringRes int abc_shareactionprovider_share_with = 0x7f0d0018;

  public static final @androidx.annotation.StringRes int abc_shareactionprovider_share_with_application = 0x7f0d0019;

  public static final @androidx.annotation.StringRes int abc_toolbar_collapse_description = 0x7f0d001a;

  /**
   * Lands at 0x1b = 27. The "abc" prefix sorts before "abo" since 'c' is below 'o', so all 27 abc_
   * names take offsets 0 to 26 ahead of it.
   */
  public static final @androidx.annotation.StringRes int about_anybox = 0x7f0d001b;

  public static final @androidx.annotation.StringRes int access_authority = 0x7f0d001c;

  public static final @androidx.annotation.StringRes int access_forbidden = 0x7f0d001d;

  public static final @androidx.annotation.StringRes int account_login = 0x7f0d001e;

  public static final @androidx.annotation.StringRes int account_title = 0x7f0d001f;

  public static final @androidx.annotation.StringRes int actionbar_copy = 0x7f0d0020;

  public static final @androidx.annotation.StringRes int actionbar_move = 0x7f0d0021;

  public static final @androidx.annotation.StringRes int actionbar_search = 0x7f0d0022;

  public static final @androidx.annotation.StringRes int actionbar_take_photo = 0x7f0d0023;

  public static final @androidx.annotation.StringRes int actionbar_take_video = 0x7f0d0024;

  public static final @androidx.annotation.StringRes int actionbar_upload = 0x7f0d0025;

  public static final @androidx.annotation.StringRes int add_collection = 0x7f0d0026;

  public static final @androidx.annotation.StringRes int add_download_failed = 0x7f0d0027;

  public static final @androidx.annotation.StringRes int add_member = 0x7f0d0028;

  public static final @androidx.annotation.StringRes int all_files = 0x7f0d0029;

  public static final @androidx.annotation.StringRes int all_members = 0x7f0d002a;

  public static final @androidx.annotation.StringRes int all_photos = 0x7f0d002b;

  public static final @androidx.annotation.StringRes int all_videos = 0x7f0d002c;

  /**
   * The eight allow_*_authortity names run without a break from 0x2d to 0x34 (45 to 52). Each is
   * ordered by its full spelling as written, word by word after allow_.
   */
  public static final @androidx.annotation.StringRes int allow_download_authortity = 0x7f0d002d;

  public static final @androidx.annotation.StringRes int allow_download_edit_upload_share_authortity = 0x7f0d002e;

  public static final @androidx.annotation.StringRes int allow_download_share_authortity = 0x7f0d002f;

  public static final @androidx.annotation.StringRes int allow_edit_authortity = 0x7f0d0030;

  public static final @androidx.annotation.StringRes int allow_edit_upload_share_authortity = 0x7f0d0031;

  public static final @androidx.annotation.StringRes int allow_upload_authortity = 0x7f0d0032;

  public static final @androidx.annotation.StringRes int allow_upload_download_authortity = 0x7f0d0033;

  public static final @androidx.annotation.StringRes int allow_upload_edit_authortity = 0x7f0d0034;

  /**
   * Closes the allow_ group at 0x35 = 53, because 'v' sorts after 'u' in
   * allow_upload_edit_authortity above.
   */
  public static final @androidx.annotation.StringRes int allow_view = 0x7f0d0035;

  public static final @androidx.annotation.StringRes int already_update = 0x7f0d0036;

  public static final @androidx.annotation.StringRes int anybox_customer_login = 0x7f0d0037;

  public static final @androidx.annotation.StringRes int anybox_url = 0x7f0d0038;

  /**
   * Offset 0x39 is 3 × 16 + 9 = 57, so this is the 58th constant counting from the first at
   * 0x7f0d0000.
   */
  public static final @androidx.annotation.StringRes int app_name = 0x7f0d0039;

  public static final @androidx.annotation.StringRes int appbar_scrolling_view_behavior = 0x7f0d003a;

  public static final @androidx.annotation.StringRes int auth_password = 0x7f0d003b;

  public static final @androidx.annotation.StringRes int authority = 0x7f0d003c;

  public static final @androidx.annotation.StringRes int authority_setting = 0x7f0d003d;

  public static final @androidx.annotation.StringRes int bind_device = 0x7f0d003e;

  public static final @androidx.annotation.StringRes int bottom_sheet_behavior = 0x7f0d003f;

  public static final @androidx.annotation.StringRes int box_name = 0x7f0d0040;

  public static final @androidx.annotation.StringRes int cache = 0x7f0d0041;

  public static final @androidx.annotation.StringRes int cache_clear = 0x7f0d0042;

  public static final @androidx.annotation.StringRes int cache_clear_hint = 0x7f0d0043;

  public static final @androidx.annotation.StringRes int cache_size = 0x7f0d0044;

  /**
   * Names that end alike still get separate IDs: cancel is 0x45 (69), common_cancel is 0x5a (90)
   * and confirm_cancel is 0x62 (98). Whichever field a caller passes decides which entry getString
   * reads, whatever the texts of those entries are.
   */
  public static final @androidx.annotation.StringRes int cancel = 0x7f0d0045;

  public static final @androidx.annotation.StringRes int cannot_manager_owner_permission = 0x7f0d0046;

  public static final @androidx.annotation.StringRes int change_password = 0x7f0d0047;

  public static final @androidx.annotation.StringRes int change_permissions = 0x7f0d0048;

  public static final @androidx.annotation.StringRes int character_counter_content_description = 0x7f0d0049;

  public static final @androidx.annotation.StringRes int character_counter_pattern = 0x7f0d004a;

  public static final @androidx.annotation.StringRes int choice = 0x7f0d004b;

  public static final @androidx.annotation.StringRes int choose_photo_from_gallery = 0x7f0d004c;

  public static final @androidx.annotation.StringRes int clear_all = 0x7f0d004d;

  public static final @androidx.annotation.StringRes int clear_error_tasks = 0x7f0d004e;

  public static final @androidx.annotation.StringRes int clear_loading_tasks = 0x7f0d004f;

  public static final @androidx.annotation.StringRes int clear_search_histories = 0x7f0d0050;

  public static final @androidx.annotation.StringRes int click_to_copy_pass = 0x7f0d0051;

  public static final @androidx.annotation.StringRes int click_to_install = 0x7f0d0052;

  public static final @androidx.annotation.StringRes int click_to_reload = 0x7f0d0053;

  public static final @androidx.annotation.StringRes int collapse = 0x7f0d0054;

  public static final @androidx.annotation.StringRes int collection_empty = 0x7f0d0055;

  public static final @androidx.annotation.StringRes int comment = 0x7f0d0056;

  public static final @androidx.annotation.StringRes int comment_editing = 0x7f0d0057;

  public static final @androidx.annotation.StringRes int comment_here = 0x7f0d0058;

  /**
   * The eight common_ names occupy 0x59 to 0x60 (89 to 96) in an unbroken block. No other name
   * sorts between common_back and common_request_error.
   */
  public static final @androidx.annotation.StringRes int common_back = 0x7f0d0059;

  public static final @androidx.annotation.StringRes int common_cancel = 0x7f0d005a;

  public static final @androidx.annotation.StringRes int common_exit_app_tip = 0x7f0d005b;

  public static final @androidx.annotation.StringRes int common_operator_create_folder = 0x7f0d005c;

  public static final @androidx.annotation.StringRes int common_operator_error = 0x7f0d005d;

  public static final @androidx.annotation.StringRes int common_operator_remove = 0x7f0d005e;

  public static final @androidx.annotation.StringRes int common_rename = 0x7f0d005f;

  public static final @androidx.annotation.StringRes int common_request_error = 0x7f0d0060;

  public static final @androidx.annotation.StringRes int confirm = 0x7f0d0061;

  public static final @androidx.annotation.StringRes int confirm_cancel = 0x7f0d0062;

  /**
   * Comes before confirm_cancel_upload (0x64). After confirm_cancel_ the next characters are 'a'
   * and 'u', and 'a' is lower, so this name takes 0x63.
   */
  public static final @androidx.annotation.StringRes int confirm_cancel_all_uploads = 0x7f0d0063;

  public static final @androidx.annotation.StringRes int confirm_cancel_upload = 0x7f0d0064;

  public static final @androidx.annotation.StringRes int confirm_remove = 0x7f0d0065;

  public static final @androidx.annotation.StringRes int confirm_remove_member = 0x7f0d0066;

  public static final @androidx.annotation.StringRes int confirm_sign_out = 0x7f0d0067;

  public static final @androidx.annotation.StringRes int content = 0x7f0d0068;

  public static final @androidx.annotation.StringRes int content_num_pass_error_not_same = 0x7f0d0069;

  public static final @androidx.annotation.StringRes int content_num_pass_forget = 0x7f0d006a;

  public static final @androidx.annotation.StringRes int continue_down = 0x7f0d006b;

  public static final @androidx.annotation.StringRes int copied = 0x7f0d006c;

  public static final @androidx.annotation.StringRes int copy_failed = 0x7f0d006d;

  public static final @androidx.annotation.StringRes int copy_move_conflict = 0x7f0d006e;

  public static final @androidx.annotation.StringRes int copy_password_success = 0x7f0d006f;

  public static final @androidx.annotation.StringRes int copy_success = 0x7f0d0070;

  public static final @androidx.annotation.StringRes int copy_to = 0x7f0d0071;

  public static final @androidx.annotation.StringRes int count_files = 0x7f0d0072;

  public static final @androidx.annotation.StringRes int create = 0x7f0d0073;

  public static final @androidx.annotation.StringRes int create_folder_failed = 0x7f0d0074;

  public static final @androidx.annotation.StringRes int create_folder_success = 0x7f0d0075;

  public static final @androidx.annotation.StringRes int create_link = 0x7f0d0076;

  public static final @androidx.annotation.StringRes int create_outside_link = 0x7f0d0077;

  public static final @androidx.annotation.StringRes int create_share_link_no_permission = 0x7f0d0078;

  public static final @androidx.annotation.StringRes int create_workspace = 0x7f0d0079;

  public static final @androidx.annotation.StringRes int create_workspace_success = 0x7f0d007a;

  public static final @androidx.annotation.StringRes int current_language_name = 0x7f0d007b;

  public static final @androidx.annotation.StringRes int customized = 0x7f0d007c;

  public static final @androidx.annotation.StringRes int date = 0x7f0d007d;

  public static final @androidx.annotation.StringRes int day = 0x7f0d007e;

  public static final @androidx.annotation.StringRes int days_ago = 0x7f0d007f;

  /**
   * A name that is a prefix of another sorts first. del takes 0x80 = 128 ahead of deletable (0x81)
   * and delete (0x82).
   */
  public static final @androidx.annotation.StringRes int del = 0x7f0d0080;

  public static final @androidx.annotation.StringRes int deletable = 0x7f0d0081;

  /**
   * Follows deletable. The two names share "delet", then 'a' sorts below 'e'. delete in turn
   * precedes delete_my_share_authority because it is that name's prefix.
   */
  public static final @androidx.annotation.StringRes int delete = 0x7f0d0082;

  public static final @androidx.annotation.StringRes int delete_my_share_authority = 0x7f0d0083;

  public static final @androidx.annotation.StringRes int delete_offline_file = 0x7f0d0084;

  public static final @androidx.annotation.StringRes int delete_the_share_member = 0x7f0d0085;

  public static final @androidx.annotation.StringRes int deleted = 0x7f0d0086;

  public static final @androidx.annotation.StringRes int department = 0x7f0d0087;

  public static final @androidx.annotation.StringRes int disk_used_free = 0x7f0d0088;

  public static final @androidx.annotation.StringRes int download = 0x7f0d0089;

  public static final @androidx.annotation.StringRes int download_finish_group = 0x7f0d008a;

  public static final @androidx.annotation.StringRes int download_finished_install = 0x7f0d008b;

  /**
   * Lands at 0x8c = 140, after download_finish_group (0x8a) and download_finished_install (0x8b).
   * All three share "download", and '_' (0x5F) sorts below 'a' (0x61).
   */
  public static final @androidx.annotation.StringRes int downloadable = 0x7f0d008c;

  public static final @androidx.annotation.StringRes int downloader_cannot_download_ticker = 0x7f0d008d;

  public static final @androidx.annotation.StringRes int downloader_cannot_preview_ticker = 0x7f0d008e;

  public static final @androidx.annotation.StringRes int downloader_download_failed_ticker = 0x7f0d008f;

  public static final @androidx.annotation.StringRes int downloading = 0x7f0d0090;

  public static final @androidx.annotation.StringRes int edit = 0x7f0d0091;

  public static final @androidx.annotation.StringRes int editable = 0x7f0d0092;

  public static final @androidx.annotation.StringRes int editable_instruction = 0x7f0d0093;

  public static final @androidx.annotation.StringRes int email_address_is_empty = 0x7f0d0094;

  public static final @androidx.annotation.StringRes int enable_link_instruction = 0x7f0d0095;

  public static final @androidx.annotation.StringRes int enable_share_downloading = 0x7f0d0096;

  public static final @androidx.annotation.StringRes int enable_share_link = 0x7f0d0097;

  public static final @androidx.annotation.StringRes int enable_share_password = 0x7f0d0098;

  public static final @androidx.annotation.StringRes int enter_comments = 0x7f0d0099;

  public static final @androidx.annotation.StringRes int enter_link_of_enterprise = 0x7f0d009a;

  public static final @androidx.annotation.StringRes int enterprise_customer_login = 0x7f0d009b;

  public static final @androidx.annotation.StringRes int error_bad_url = 0x7f0d009c;

  public static final @androidx.annotation.StringRes int exit = 0x7f0d009d;

  public static final @androidx.annotation.StringRes int expand = 0x7f0d009e;

  public static final @androidx.annotation.StringRes int expiration_time = 0x7f0d009f;

  public static final @androidx.annotation.StringRes int expiring_date = 0x7f0d00a0;

  public static final @androidx.annotation.StringRes int fab_transformation_scrim_behavior = 0x7f0d00a1;

  public static final @androidx.annotation.StringRes int fab_transformation_sheet_behavior = 0x7f0d00a2;

  public static final @androidx.annotation.StringRes int fast_upload = 0x7f0d00a3;

  /**
   * Starts the file block at 0xa4 = 164. Each name that extends "file", through
   * file_selected_count at 0xb1 = 177, falls between this constant and files.
   */
  public static final @androidx.annotation.StringRes int file = 0x7f0d00a4;

  /**
   * Ordering is by character code, not case-insensitive. Uppercase 'S' (0x53) is below '_' (0x5F),
   * so this name takes 0xa5 = 165, between file and file_cannot_preview.
   */
  public static final @androidx.annotation.StringRes int fileSizeSuffix = 0x7f0d00a5;

  public static final @androidx.annotation.StringRes int file_cannot_preview = 0x7f0d00a6;

  public static final @androidx.annotation.StringRes int file_count = 0x7f0d00a7;

  public static final @androidx.annotation.StringRes int file_list__footer__files_and_folders = 0x7f0d00a8;

  public static final @androidx.annotation.StringRes int file_list__footer__workspace = 0x7f0d00a9;

  public static final @androidx.annotation.StringRes int file_list__footer__workspace_files_and_folders = 0x7f0d00aa;

  public static final @androidx.annotation.StringRes int file_name = 0x7f0d00ab;

  public static final @androidx.annotation.StringRes int file_new_version = 0x7f0d00ac;

  public static final @androidx.annotation.StringRes int file_not_exist = 0x7f0d00ad;

  public static final @androidx.annotation.StringRes int file_not_exist_upload = 0x7f0d00ae;

  public static final @androidx.annotation.StringRes int file_not_support_share = 0x7f0d00af;

  public static final @androidx.annotation.StringRes int file_path_error = 0x7f0d00b0;

  public static final @androidx.annotation.StringRes int file_selected_count = 0x7f0d00b1;

  /**
   * Placed at 0xb2 = 178, right after file_selected_count, because '_' sorts below 's' at the
   * fifth character.
   */
  public static final @androidx.annotation.StringRes int files = 0x7f0d00b2;

  public static final @androidx.annotation.StringRes int files_empty = 0x7f0d00b3;

  public static final @androidx.annotation.StringRes int files_selected_count = 0x7f0d00b4;

  public static final @androidx.annotation.StringRes int finish = 0x7f0d00b5;

  /**
   * finish at 0xb5 is a prefix of finished, so finished follows at 0xb6 = 182.
   */
  public static final @androidx.annotation.StringRes int finished = 0x7f0d00b6;

  public static final @androidx.annotation.StringRes int folder = 0x7f0d00b7;

  public static final @androidx.annotation.StringRes int folder_new_input_hint = 0x7f0d00b8;

  public static final @androidx.annotation.StringRes int folder_picker_preview_title = 0x7f0d00b9;

  public static final @androidx.annotation.StringRes int folder_update_input_hint = 0x7f0d00ba;

  public static final @androidx.annotation.StringRes int folders = 0x7f0d00bb;

  public static final @androidx.annotation.StringRes int forget_password = 0x7f0d00bc;

  public static final @androidx.annotation.StringRes int full_control = 0x7f0d00bd;

  public static final @androidx.annotation.StringRes int full_name = 0x7f0d00be;

  public static final @androidx.annotation.StringRes int get_clipboard_manager_failed = 0x7f0d00bf;

  public static final @androidx.annotation.StringRes int growingio_project_id = 0x7f0d00c0;

  public static final @androidx.annotation.StringRes int growingio_url_scheme = 0x7f0d00c1;

  public static final @androidx.annotation.StringRes int have_created_link = 0x7f0d00c2;

  public static final @androidx.annotation.StringRes int have_not_created_share_link = 0x7f0d00c3;

  public static final @androidx.annotation.StringRes int hide_bottom_view_on_scroll_behavior = 0x7f0d00c4;

  public static final @androidx.annotation.StringRes int hint = 0x7f0d00c5;

  public static final @androidx.annotation.StringRes int hint_enterprise_id = 0x7f0d00c6;

  /**
   * The 24 hms_ names run from 0xc7 = 199 to 0xde = 222. 0xde minus 0xc7 is 23, which matches 24
   * consecutive values.
   */
  public static final @androidx.annotation.StringRes int hms_abort = 0x7f0d00c7;

  public static final @androidx.annotation.StringRes int hms_abort_message = 0x7f0d00c8;

  public static final @androidx.annotation.StringRes int hms_bindfaildlg_message = 0x7f0d00c9;

  public static final @androidx.annotation.StringRes int hms_bindfaildlg_title = 0x7f0d00ca;

  public static final @androidx.annotation.StringRes int hms_cancel = 0x7f0d00cb;

  public static final @androidx.annotation.StringRes int hms_check_failure = 0x7f0d00cc;

  public static final @androidx.annotation.StringRes int hms_check_no_update = 0x7f0d00cd;

  public static final @androidx.annotation.StringRes int hms_checking = 0x7f0d00ce;

  public static final @androidx.annotation.StringRes int hms_confirm = 0x7f0d00cf;

  public static final @androidx.annotation.StringRes int hms_download_failure = 0x7f0d00d0;

  public static final @androidx.annotation.StringRes int hms_download_no_space = 0x7f0d00d1;

  public static final @androidx.annotation.StringRes int hms_download_retry = 0x7f0d00d2;

  public static final @androidx.annotation.StringRes int hms_downloading = 0x7f0d00d3;

  public static final @androidx.annotation.StringRes int hms_downloading_loading = 0x7f0d00d4;

  public static final @androidx.annotation.StringRes int hms_downloading_new = 0x7f0d00d5;

  public static final @androidx.annotation.StringRes int hms_gamebox_name = 0x7f0d00d6;

  public static final @androidx.annotation.StringRes int hms_install = 0x7f0d00d7;

  public static final @androidx.annotation.StringRes int hms_install_message = 0x7f0d00d8;

  public static final @androidx.annotation.StringRes int hms_push_channel = 0x7f0d00d9;

  public static final @androidx.annotation.StringRes int hms_retry = 0x7f0d00da;

  public static final @androidx.annotation.StringRes int hms_update = 0x7f0d00db;

  public static final @androidx.annotation.StringRes int hms_update_message = 0x7f0d00dc;

  public static final @androidx.annotation.StringRes int hms_update_message_new = 0x7f0d00dd;

  public static final @androidx.annotation.StringRes int hms_update_title = 0x7f0d00de;

  /**
   * Follows hms_update_title at 0xdf = 223, because "ho" sorts after "hm".
   */
  public static final @androidx.annotation.StringRes int home_collections = 0x7f0d00df;

  public static final @androidx.annotation.StringRes int home_offline = 0x7f0d00e0;

  public static final @androidx.annotation.StringRes int home_recently = 0x7f0d00e1;

  public static final @androidx.annotation.StringRes int hours_ago = 0x7f0d00e2;

  public static final @androidx.annotation.StringRes int hyphen = 0x7f0d00e3;

  public static final @androidx.annotation.StringRes int icon_ellipsis_h = 0x7f0d00e4;

  public static final @androidx.annotation.StringRes int ijkplayer_dummy = 0x7f0d00e5;

  public static final @androidx.annotation.StringRes int images = 0x7f0d00e6;

  public static final @androidx.annotation.StringRes int input_new_password = 0x7f0d00e7;

  public static final @androidx.annotation.StringRes int input_old_password = 0x7f0d00e8;

  public static final @androidx.annotation.StringRes int input_password = 0x7f0d00e9;

  public static final @androidx.annotation.StringRes int input_password_again = 0x7f0d00ea;

  public static final @androidx.annotation.StringRes int input_password_to_enter = 0x7f0d00eb;

  public static final @androidx.annotation.StringRes int input_workspace_desc_info = 0x7f0d00ec;

  public static final @androidx.annotation.StringRes int invite_hint_msg = 0x7f0d00ed;

  public static final @androidx.annotation.StringRes int item_selected_count = 0x7f0d00ee;

  public static final @androidx.annotation.StringRes int jump_ad = 0x7f0d00ef;

  public static final @androidx.annotation.StringRes int just_now = 0x7f0d00f0;

  public static final @androidx.annotation.StringRes int language = 0x7f0d00f1;

  public static final @androidx.annotation.StringRes int link_creating = 0x7f0d00f2;

  public static final @androidx.annotation.StringRes int link_must_start_with_http_https = 0x7f0d00f3;

  public static final @androidx.annotation.StringRes int link_not_empty = 0x7f0d00f4;

  public static final @androidx.annotation.StringRes int link_not_legitimate = 0x7f0d00f5;

  public static final @androidx.annotation.StringRes int link_set = 0x7f0d00f6;

  public static final @androidx.annotation.StringRes int load_end = 0x7f0d00f7;

  public static final @androidx.annotation.StringRes int load_failed = 0x7f0d00f8;

  public static final @androidx.annotation.StringRes int loading = 0x7f0d00f9;

  public static final @androidx.annotation.StringRes int login = 0x7f0d00fa;

  public static final @androidx.annotation.StringRes int login_failed_hint = 0x7f0d00fb;

  public static final @androidx.annotation.StringRes int mail_name_group = 0x7f0d00fc;

  public static final @androidx.annotation.StringRes int make_available_offline = 0x7f0d00fd;

  public static final @androidx.annotation.StringRes int make_number_lock_off = 0x7f0d00fe;

  public static final @androidx.annotation.StringRes int make_number_lock_on = 0x7f0d00ff;

  /**
   * The run goes from 0xff = 255 on the line above to 0x100 = 256 here. The upper half 0x7f0d
   * stays the same, and the sequence simply continues into the next byte of the low 16 bits.
   */
  public static final @androidx.annotation.StringRes int mark_all_as_read = 0x7f0d0100;

  public static final @androidx.annotation.StringRes int members_count = 0x7f0d0101;

  public static final @androidx.annotation.StringRes int message_upload_complete = 0x7f0d0102;

  public static final @androidx.annotation.StringRes int message_upload_failed_append = 0x7f0d0103;

  public static final @androidx.annotation.StringRes int message_upload_removed_append = 0x7f0d0104;

  public static final @androidx.annotation.StringRes int message_uploading_list = 0x7f0d0105;

  public static final @androidx.annotation.StringRes int minutes_ago = 0x7f0d0106;

  public static final @androidx.annotation.StringRes int modify_name_ldap_not_support = 0x7f0d0107;

  public static final @androidx.annotation.StringRes int month = 0x7f0d0108;

  public static final @androidx.annotation.StringRes int months_ago = 0x7f0d0109;

  public static final @androidx.annotation.StringRes int move_failed = 0x7f0d010a;

  public static final @androidx.annotation.StringRes int move_success = 0x7f0d010b;

  public static final @androidx.annotation.StringRes int move_to = 0x7f0d010c;

  /**
   * Sits at 0x10d = 269, between move_to (0x10c) and my_profile (0x10e), because 't' sorts after
   * 'o' and before 'y'.
   */
  public static final @androidx.annotation.StringRes int mtrl_chip_close_icon_content_description = 0x7f0d010d;

  public static final @androidx.annotation.StringRes int my_profile = 0x7f0d010e;

  /**
   * Precedes name (0x110). Both start with 'n', then '_' (0x5F) sorts below 'a' (0x61), so this
   * field holds 0x10f = 271.
   */
  public static final @androidx.annotation.StringRes int n_files = 0x7f0d010f;

  public static final @androidx.annotation.StringRes int name = 0x7f0d0110;

  public static final @androidx.annotation.StringRes int name_not_empty = 0x7f0d0111;

  public static final @androidx.annotation.StringRes int name_too_long = 0x7f0d0112;

  public static final @androidx.annotation.StringRes int never_expire = 0x7f0d0113;

  public static final @androidx.annotation.StringRes int new_folder = 0x7f0d0114;

  public static final @androidx.annotation.StringRes int next_step = 0x7f0d0115;

  public static final @androidx.annotation.StringRes int no_application_support = 0x7f0d0116;

  public static final @androidx.annotation.StringRes int no_authority_manage = 0x7f0d0117;

  public static final @androidx.annotation.StringRes int no_authority_upload = 0x7f0d0118;

  public static final @androidx.annotation.StringRes int no_camera_exists = 0x7f0d0119;

  public static final @androidx.annotation.StringRes int no_contact_found = 0x7f0d011a;

  public static final @androidx.annotation.StringRes int no_files_found = 0x7f0d011b;

  public static final @androidx.annotation.StringRes int no_net = 0x7f0d011c;

  public static final @androidx.annotation.StringRes int no_notification = 0x7f0d011d;

  public static final @androidx.annotation.StringRes int no_url = 0x7f0d011e;

  public static final @androidx.annotation.StringRes int normal_user = 0x7f0d011f;

  public static final @androidx.annotation.StringRes int notification = 0x7f0d0120;

  public static final @androidx.annotation.StringRes int notification_create_comment = 0x7f0d0121;

  public static final @androidx.annotation.StringRes int notification_create_share = 0x7f0d0122;

  public static final @androidx.annotation.StringRes int notification_delete_share = 0x7f0d0123;

  public static final @androidx.annotation.StringRes int notification_update_comment = 0x7f0d0124;

  public static final @androidx.annotation.StringRes int notification_update_share = 0x7f0d0125;

  /**
   * Follows the six notification names at 0x120 to 0x125. After "notif", 'y' is above 'i', so this
   * name takes 0x126 = 294.
   */
  public static final @androidx.annotation.StringRes int notify_me = 0x7f0d0126;

  public static final @androidx.annotation.StringRes int number_lock = 0x7f0d0127;

  public static final @androidx.annotation.StringRes int offline_empty = 0x7f0d0128;

  public static final @androidx.annotation.StringRes int one_month = 0x7f0d0129;

  public static final @androidx.annotation.StringRes int one_week = 0x7f0d012a;

  public static final @androidx.annotation.StringRes int one_year = 0x7f0d012b;

  /**
   * Digits sort below letters: '3' (0x33) is lower than 'f' (0x66). This name takes 0x12c = 300,
   * just ahead of open_file at 0x12d.
   */
  public static final @androidx.annotation.StringRes int open_3rd_no_permission = 0x7f0d012c;

  public static final @androidx.annotation.StringRes int open_file = 0x7f0d012d;

  public static final @androidx.annotation.StringRes int operate_success = 0x7f0d012e;

  public static final @androidx.annotation.StringRes int owner = 0x7f0d012f;

  public static final @androidx.annotation.StringRes int part_operations_failed = 0x7f0d0130;

  public static final @androidx.annotation.StringRes int password_disabled = 0x7f0d0131;

  public static final @androidx.annotation.StringRes int password_enabled = 0x7f0d0132;

  public static final @androidx.annotation.StringRes int password_toggle_content_description = 0x7f0d0133;

  public static final @androidx.annotation.StringRes int path_password_eye = 0x7f0d0134;

  public static final @androidx.annotation.StringRes int path_password_eye_mask_strike_through = 0x7f0d0135;

  public static final @androidx.annotation.StringRes int path_password_eye_mask_visible = 0x7f0d0136;

  public static final @androidx.annotation.StringRes int path_password_strike_through = 0x7f0d0137;

  public static final @androidx.annotation.StringRes int pause_all = 0x7f0d0138;

  public static final @androidx.annotation.StringRes int pause_downloading = 0x7f0d0139;

  public static final @androidx.annotation.StringRes int permission_denied_gallery = 0x7f0d013a;

  public static final @androidx.annotation.StringRes int permission_denied_myprofile = 0x7f0d013b;

  public static final @androidx.annotation.StringRes int permission_denied_object = 0x7f0d013c;

  public static final @androidx.annotation.StringRes int permission_denied_phone_state = 0x7f0d013d;

  public static final @androidx.annotation.StringRes int permissions = 0x7f0d013e;

  public static final @androidx.annotation.StringRes int permissions_edit_share = 0x7f0d013f;

  public static final @androidx.annotation.StringRes int personnel = 0x7f0d0140;

  /**
   * The eight pickerview_ names fill 0x141 to 0x148 (321 to 328) in suffix order: cancel, day,
   * hours, minutes, month, seconds, submit, year. minutes precedes month because 'i' is below 'o'.
   */
  public static final @androidx.annotation.StringRes int pickerview_cancel = 0x7f0d0141;

  public static final @androidx.annotation.StringRes int pickerview_day = 0x7f0d0142;

  public static final @androidx.annotation.StringRes int pickerview_hours = 0x7f0d0143;

  public static final @androidx.annotation.StringRes int pickerview_minutes = 0x7f0d0144;

  public static final @androidx.annotation.StringRes int pickerview_month = 0x7f0d0145;

  public static final @androidx.annotation.StringRes int pickerview_seconds = 0x7f0d0146;

  public static final @androidx.annotation.StringRes int pickerview_submit = 0x7f0d0147;

  public static final @androidx.annotation.StringRes int pickerview_year = 0x7f0d0148;

  public static final @androidx.annotation.StringRes int preview_init_failed = 0x7f0d0149;

  public static final @androidx.annotation.StringRes int privacy_policy = 0x7f0d014a;

  public static final @androidx.annotation.StringRes int profile_photo = 0x7f0d014b;

  public static final @androidx.annotation.StringRes int push_settings = 0x7f0d014c;

  public static final @androidx.annotation.StringRes int recent_empty = 0x7f0d014d;

  public static final @androidx.annotation.StringRes int recent_notifications = 0x7f0d014e;

  public static final @androidx.annotation.StringRes int recipient = 0x7f0d014f;

  public static final @androidx.annotation.StringRes int refer_to_someone = 0x7f0d0150;

  public static final @androidx.annotation.StringRes int remark_unavailable = 0x7f0d0151;

  public static final @androidx.annotation.StringRes int remove_collection = 0x7f0d0152;

  public static final @androidx.annotation.StringRes int remove_fail_msg = 0x7f0d0153;

  public static final @androidx.annotation.StringRes int remove_success_msg = 0x7f0d0154;

  public static final @androidx.annotation.StringRes int rename_all = 0x7f0d0155;

  public static final @androidx.annotation.StringRes int retry_error_tasks = 0x7f0d0156;

  public static final @androidx.annotation.StringRes int return_to_the_list = 0x7f0d0157;

  public static final @androidx.annotation.StringRes int role = 0x7f0d0158;

  public static final @androidx.annotation.StringRes int save_to_local = 0x7f0d0159;

  public static final @androidx.annotation.StringRes int search = 0x7f0d015a;

  public static final @androidx.annotation.StringRes int search_empty = 0x7f0d015b;

  public static final @androidx.annotation.StringRes int search_menu_title = 0x7f0d015c;

  /**
   * Comes after every search_ name at 0x15d = 349. At the character after "search", '_' (0x5F) is
   * below 'i' (0x69).
   */
  public static final @androidx.annotation.StringRes int searching = 0x7f0d015d;

  public static final @androidx.annotation.StringRes int security_warning_info = 0x7f0d015e;

  public static final @androidx.annotation.StringRes int select = 0x7f0d015f;

  public static final @androidx.annotation.StringRes int select_all = 0x7f0d0160;

  public static final @androidx.annotation.StringRes int select_here = 0x7f0d0161;

  public static final @androidx.annotation.StringRes int select_kept_path = 0x7f0d0162;

  public static final @androidx.annotation.StringRes int select_language = 0x7f0d0163;

  public static final @androidx.annotation.StringRes int select_other_folders = 0x7f0d0164;

  public static final @androidx.annotation.StringRes int select_photo_text = 0x7f0d0165;

  public static final @androidx.annotation.StringRes int send = 0x7f0d0166;

  public static final @androidx.annotation.StringRes int send_share_link = 0x7f0d0167;

  public static final @androidx.annotation.StringRes int set_as_owner = 0x7f0d0168;

  public static final @androidx.annotation.StringRes int share = 0x7f0d0169;

  public static final @androidx.annotation.StringRes int share_authority = 0x7f0d016a;

  public static final @androidx.annotation.StringRes int share_content_end = 0x7f0d016b;

  public static final @androidx.annotation.StringRes int share_content_start = 0x7f0d016c;

  public static final @androidx.annotation.StringRes int share_desc_hint = 0x7f0d016d;

  public static final @androidx.annotation.StringRes int share_failed = 0x7f0d016e;

  public static final @androidx.annotation.StringRes int share_link = 0x7f0d016f;

  public static final @androidx.annotation.StringRes int share_member_counts = 0x7f0d0170;

  public static final @androidx.annotation.StringRes int share_settings = 0x7f0d0171;

  public static final @androidx.annotation.StringRes int share_success = 0x7f0d0172;

  public static final @androidx.annotation.StringRes int share_success_failed = 0x7f0d0173;

  public static final @androidx.annotation.StringRes int share_to = 0x7f0d0174;

  public static final @androidx.annotation.StringRes int shareable = 0x7f0d0175;

  public static final @androidx.annotation.StringRes int shared = 0x7f0d0176;

  public static final @androidx.annotation.StringRes int shared_empty = 0x7f0d0177;

  public static final @androidx.annotation.StringRes int sign_out = 0x7f0d0178;

  public static final @androidx.annotation.StringRes int size = 0x7f0d0179;

  public static final @androidx.annotation.StringRes int slogan = 0x7f0d017a;

  public static final @androidx.annotation.StringRes int sort_by = 0x7f0d017b;

  /**
   * The three splash_content_ names (0x17c to 0x17e, 380 to 382) all precede the three
   * splash_title_ names (0x17f to 0x181) because 'c' is below 't'. Inside each group, the trailing
   * digits 1, 2 and 3 sort in numeric order.
   */
  public static final @androidx.annotation.StringRes int splash_content_1 = 0x7f0d017c;

  public static final @androidx.annotation.StringRes int splash_content_2 = 0x7f0d017d;

  public static final @androidx.annotation.StringRes int splash_content_3 = 0x7f0d017e;

  public static final @androidx.annotation.StringRes int splash_title_1 = 0x7f0d017f;

  public static final @androidx.annotation.StringRes int splash_title_2 = 0x7f0d0180;

  public static final @androidx.annotation.StringRes int splash_title_3 = 0x7f0d0181;

  /**
   * A prefix again sorts first: start is 0x182 = 386, then start_all (0x183) and start_download
   * (0x184).
   */
  public static final @androidx.annotation.StringRes int start = 0x7f0d0182;

  public static final @androidx.annotation.StringRes int start_all = 0x7f0d0183;

  public static final @androidx.annotation.StringRes int start_download = 0x7f0d0184;

  public static final @androidx.annotation.StringRes int status_bar_notification_info_overflow = 0x7f0d0185;

  public static final @androidx.annotation.StringRes int submit = 0x7f0d0186;

  /**
   * Follows submit (0x186). The names share 's' and 'u', then compare 'b' with 'r', so sure takes
   * 0x187 = 391 and sure_to_do 0x188.
   */
  public static final @androidx.annotation.StringRes int sure = 0x7f0d0187;

  public static final @androidx.annotation.StringRes int sure_to_do = 0x7f0d0188;

  public static final @androidx.annotation.StringRes int take_photo = 0x7f0d0189;

  public static final @androidx.annotation.StringRes int temp_group = 0x7f0d018a;

  public static final @androidx.annotation.StringRes int tencent_qq_appid = 0x7f0d018b;

  public static final @androidx.annotation.StringRes int tips_media_not_wifi = 0x7f0d018c;

  public static final @androidx.annotation.StringRes int tips_not_wifi = 0x7f0d018d;

  public static final @androidx.annotation.StringRes int tips_not_wifi_cancel = 0x7f0d018e;

  public static final @androidx.annotation.StringRes int tips_not_wifi_confirm = 0x7f0d018f;

  public static final @androidx.annotation.StringRes int title_num_pass_error = 0x7f0d0190;

  public static final @androidx.annotation.StringRes int title_num_pass_error_not_same = 0x7f0d0191;

  public static final @androidx.annotation.StringRes int token = 0x7f0d0192;

  public static final @androidx.annotation.StringRes int transcoding = 0x7f0d0193;

  public static final @androidx.annotation.StringRes int transcoding_failed = 0x7f0d0194;

  public static final @androidx.annotation.StringRes int transcoding_finished = 0x7f0d0195;

  public static final @androidx.annotation.StringRes int unauthorized_hint = 0x7f0d0196;

  public static final @androidx.annotation.StringRes int unlimited = 0x7f0d0197;

  public static final @androidx.annotation.StringRes int unread_notifications = 0x7f0d0198;

  public static final @androidx.annotation.StringRes int updatable = 0x7f0d0199;

  public static final @androidx.annotation.StringRes int update_failed = 0x7f0d019a;

  public static final @androidx.annotation.StringRes int update_title = 0x7f0d019b;

  public static final @androidx.annotation.StringRes int updating = 0x7f0d019c;

  public static final @androidx.annotation.StringRes int upload_list = 0x7f0d019d;

  public static final @androidx.annotation.StringRes int upload_list_empty_text = 0x7f0d019e;

  public static final @androidx.annotation.StringRes int upload_tasks_added = 0x7f0d019f;

  public static final @androidx.annotation.StringRes int upload_to = 0x7f0d01a0;

  public static final @androidx.annotation.StringRes int upload_to_anybox = 0x7f0d01a1;

  public static final @androidx.annotation.StringRes int uploadable = 0x7f0d01a2;

  public static final @androidx.annotation.StringRes int uploader_btn_upload_text = 0x7f0d01a3;

  public static final @androidx.annotation.StringRes int uploader_finish_status = 0x7f0d01a4;

  public static final @androidx.annotation.StringRes int uploader_upload_failed_ticker = 0x7f0d01a5;

  public static final @androidx.annotation.StringRes int uploading = 0x7f0d01a6;

  public static final @androidx.annotation.StringRes int uploads_view_upload_status_paused = 0x7f0d01a7;

  /**
   * The 23 upsdk_ names fill 0x1a8 = 424 to 0x1be = 446, and their difference of 22 matches 23
   * consecutive values.
   */
  public static final @androidx.annotation.StringRes int upsdk_app_dl_installing = 0x7f0d01a8;

  public static final @androidx.annotation.StringRes int upsdk_app_download_info_new = 0x7f0d01a9;

  public static final @androidx.annotation.StringRes int upsdk_app_size = 0x7f0d01aa;

  public static final @androidx.annotation.StringRes int upsdk_app_version = 0x7f0d01ab;

  public static final @androidx.annotation.StringRes int upsdk_cancel = 0x7f0d01ac;

  public static final @androidx.annotation.StringRes int upsdk_checking_update_prompt = 0x7f0d01ad;

  public static final @androidx.annotation.StringRes int upsdk_choice_update = 0x7f0d01ae;

  public static final @androidx.annotation.StringRes int upsdk_connect_server_fail_prompt_toast = 0x7f0d01af;

  public static final @androidx.annotation.StringRes int upsdk_detail = 0x7f0d01b0;

  public static final @androidx.annotation.StringRes int upsdk_getting_message_fail_prompt_toast = 0x7f0d01b1;

  public static final @androidx.annotation.StringRes int upsdk_install = 0x7f0d01b2;

  public static final @androidx.annotation.StringRes int upsdk_no_available_network_prompt_toast = 0x7f0d01b3;

  public static final @androidx.annotation.StringRes int upsdk_ota_app_name = 0x7f0d01b4;

  public static final @androidx.annotation.StringRes int upsdk_ota_cancel = 0x7f0d01b5;

  public static final @androidx.annotation.StringRes int upsdk_ota_force_cancel_new = 0x7f0d01b6;

  public static final @androidx.annotation.StringRes int upsdk_ota_notify_updatebtn = 0x7f0d01b7;

  public static final @androidx.annotation.StringRes int upsdk_ota_title = 0x7f0d01b8;

  public static final @androidx.annotation.StringRes int upsdk_storage_utils = 0x7f0d01b9;

  public static final @androidx.annotation.StringRes int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0d01ba;

  public static final @androidx.annotation.StringRes int upsdk_third_app_dl_install_failed = 0x7f0d01bb;

  public static final @androidx.annotation.StringRes int upsdk_third_app_dl_sure_cancel_download = 0x7f0d01bc;

  public static final @androidx.annotation.StringRes int upsdk_update_check_no_new_version = 0x7f0d01bd;

  public static final @androidx.annotation.StringRes int upsdk_updating = 0x7f0d01be;

  /**
   * Placed after the upsdk_ block at 0x1bf = 447, because "up" sorts before "us".
   */
  public static final @androidx.annotation.StringRes int user_agreement = 0x7f0d01bf;

  public static final @androidx.annotation.StringRes int user_name = 0x7f0d01c0;

  public static final @androidx.annotation.StringRes int user_space_content = 0x7f0d01c1;

  public static final @androidx.annotation.StringRes int version_name = 0x7f0d01c2;

  public static final @androidx.annotation.StringRes int videos = 0x7f0d01c3;

  /**
   * view (0x1c4 = 452) is a prefix of viewable (0x1c5), which is a prefix of viewable_instruction
   * (0x1c6), so the three follow one another.
   */
  public static final @androidx.annotation.StringRes int view = 0x7f0d01c4;

  public static final @androidx.annotation.StringRes int viewable = 0x7f0d01c5;

  public static final @androidx.annotation.StringRes int viewable_instruction = 0x7f0d01c6;

  public static final @androidx.annotation.StringRes int waiting_download = 0x7f0d01c7;

  public static final @androidx.annotation.StringRes int waiting_upload = 0x7f0d01c8;

  public static final @androidx.annotation.StringRes int warn_alert_download_msg = 0x7f0d01c9;

  public static final @androidx.annotation.StringRes int warn_alert_upload_msg = 0x7f0d01ca;

  public static final @androidx.annotation.StringRes int warn_set_as_owner = 0x7f0d01cb;

  public static final @androidx.annotation.StringRes int warn_when_on_cell_network = 0x7f0d01cc;

  public static final @androidx.annotation.StringRes int warning = 0x7f0d01cd;

  public static final @androidx.annotation.StringRes int warning_content = 0x7f0d01ce;

  public static final @androidx.annotation.StringRes int web_error = 0x7f0d01cf;

  public static final @androidx.annotation.StringRes int weixin_key = 0x7f0d01d0;

  public static final @androidx.annotation.StringRes int welcome_to_anybox = 0x7f0d01d1;

  public static final @androidx.annotation.StringRes int within_the_enterprise = 0x7f0d01d2;

  public static final @androidx.annotation.StringRes int workspace = 0x7f0d01d3;

  public static final @androidx.annotation.StringRes int workspace_admin = 0x7f0d01d4;

  public static final @androidx.annotation.StringRes int workspace_describe = 0x7f0d01d5;

  public static final @androidx.annotation.StringRes int workspace_name = 0x7f0d01d6;

  public static final @androidx.annotation.StringRes int workspace_send_invitations = 0x7f0d01d7;

  /**
   * Last and highest value, 0x1d8 = 472, so offsets 0 through 472 account for all 473 names.
   * Resources.getString throws Resources.NotFoundException when the running resource table has no
   * entry for an ID, so callers should pass these fields rather than numbers computed from them.
   */
  public static final @androidx.annotation.StringRes int year = 0x7f0d01d8;
}
