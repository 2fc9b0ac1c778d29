/*
 * Holds named int resource IDs for the drawable resource type, for passing to Android calls that
 * take a drawable ID. Each value packs the app package byte 0x7f, the type byte 0x07 common to
 * every field here, and a 16-bit entry index in the low half. Values rise strictly in declaration
 * order, so every ID is distinct, but the indices skip in many places. Being static final
 * literals, the constants are copied into calling code at compile time, so an edited value reaches
 * only recompiled callers and must match the packaged resource table to resolve.
 */
package com.rainy.launcher_select_image;

public final class R$drawable {
  /**
   * Worked example: 0x7f07009c is 0x7f000000 (2130706432) plus 0x70000 (458752) plus 0x9c (156).
   * That gives 2131165340, the decimal form seen when this ID is printed.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07009c;

  public static final int abc_action_bar_item_background_material = 0x7f07009d;

  public static final int abc_btn_borderless_material = 0x7f07009e;

  public static final int abc_btn_check_material = 0x7f07009f;

  public static final int abc_btn_check_material_anim = 0x7f0700a0;

  /**
   * The numeric suffix belongs to the name only. _000 and _015 sit at entries 0x00a1 and 0x00a2,
   * which are adjacent, not fifteen apart.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0700a1;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0700a2;

  public static final int abc_btn_colored_material = 0x7f0700a3;

  public static final int abc_btn_default_mtrl_shape = 0x7f0700a4;

  public static final int abc_btn_radio_material = 0x7f0700a5;

  public static final int abc_btn_radio_material_anim = 0x7f0700a6;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0700a7;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0700a8;

  /**
   * The same holds here: _00001 and _00012 map to consecutive entries 0x00a9 and 0x00aa, so suffix
   * digits say nothing about the ID.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0700a9;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0700aa;

  public static final int abc_cab_background_internal_bg = 0x7f0700ab;

  public static final int abc_cab_background_top_material = 0x7f0700ac;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0700ad;

  public static final int abc_control_background_material = 0x7f0700ae;

  public static final int abc_dialog_material_background = 0x7f0700af;

  public static final int abc_edit_text_material = 0x7f0700b0;

  public static final int abc_ic_ab_back_material = 0x7f0700b1;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0700b2;

  public static final int abc_ic_clear_material = 0x7f0700b3;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0700b4;

  public static final int abc_ic_go_search_api_material = 0x7f0700b5;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0700b6;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0700b7;

  public static final int abc_ic_menu_overflow_material = 0x7f0700b8;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0700b9;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0700ba;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0700bb;

  public static final int abc_ic_search_api_material = 0x7f0700bc;

  public static final int abc_ic_voice_search_api_material = 0x7f0700bd;

  public static final int abc_item_background_holo_dark = 0x7f0700be;

  public static final int abc_item_background_holo_light = 0x7f0700bf;

  public static final int abc_list_divider_material = 0x7f0700c0;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0700c1;

  public static final int abc_list_focused_holo = 0x7f0700c2;

  public static final int abc_list_longpressed_holo = 0x7f0700c3;

  public static final int abc_list_pressed_holo_dark = 0x7f0700c4;

  public static final int abc_list_pressed_holo_light = 0x7f0700c5;

  /**
   * Dark and light variants take neighbouring entries 0x00c6 and 0x00c7. Nothing here ties the two
   * together, so each must be looked up by its own ID.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0700c6;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0700c7;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0700c8;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0700c9;

  public static final int abc_list_selector_holo_dark = 0x7f0700ca;

  public static final int abc_list_selector_holo_light = 0x7f0700cb;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0700cc;

  public static final int abc_popup_background_mtrl_mult = 0x7f0700cd;

  public static final int abc_ratingbar_indicator_material = 0x7f0700ce;

  public static final int abc_ratingbar_material = 0x7f0700cf;

  public static final int abc_ratingbar_small_material = 0x7f0700d0;

  /**
   * Entries 0x009c through 0x00ea run without a gap: 0xea minus 0x9c is 78, plus one gives 79
   * consecutive fields. Do not carry that assumption past this block.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0700d1;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0700d2;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0700d3;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0700d4;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0700d5;

  public static final int abc_seekbar_thumb_material = 0x7f0700d6;

  public static final int abc_seekbar_tick_mark_material = 0x7f0700d7;

  public static final int abc_seekbar_track_material = 0x7f0700d8;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0700d9;

  public static final int abc_spinner_textfield_background_material = 0x7f0700da;

  public static final int abc_star_black_48dp = 0x7f0700db;

  public static final int abc_star_half_black_48dp = 0x7f0700dc;

  public static final int abc_switch_thumb_material = 0x7f0700dd;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0700de;

  public static final int abc_tab_indicator_material = 0x7f0700df;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0700e0;

  public static final int abc_text_cursor_material = 0x7f0700e1;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0700e2;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0700e3;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0700e4;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0700e5;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0700e6;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0700e7;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0700e8;

  public static final int abc_textfield_search_material = 0x7f0700e9;

  public static final int abc_vector_test = 0x7f0700ea;

  /**
   * The index jumps from 0x00ea to 0x0219, a difference of 0x12f or 303, so this field cannot be
   * found by counting on from the previous one.
   */
  public static final int avd_hide_password = 0x7f070219;

  public static final int avd_show_password = 0x7f07021a;

  public static final int btn_checkbox_checked_mtrl = 0x7f07028e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07028f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070290;

  /**
   * Entry 0x0292 is skipped between 0x0291 above and 0x0293 here. A single-step gap can sit inside
   * an otherwise consecutive run.
   */
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070291;

  public static final int btn_radio_off_mtrl = 0x7f070293;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070294;

  public static final int btn_radio_on_mtrl = 0x7f070295;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070296;

  /**
   * The index jumps from 0x0296 to 0x02a4, a step of fourteen; the five design_ fields then fill
   * 0x02a4 through 0x02a8.
   */
  public static final int design_fab_background = 0x7f0702a4;

  public static final int design_ic_visibility = 0x7f0702a5;

  public static final int design_ic_visibility_off = 0x7f0702a6;

  public static final int design_password_eye = 0x7f0702a7;

  public static final int design_snackbar_background = 0x7f0702a8;

  /**
   * From 0x02a8 to 0x02b2 is a step of ten. The three focus_ fields then run consecutively to
   * 0x02b4.
   */
  public static final int focus_failed = 0x7f0702b2;

  public static final int focus_focused = 0x7f0702b3;

  public static final int focus_focusing = 0x7f0702b4;

  /**
   * From 0x02b4 to 0x02c5 is a step of 0x11 or 17, and the next field steps by four more, to
   * 0x02c9.
   */
  public static final int ic_clock_black_24dp = 0x7f0702c5;

  public static final int ic_keyboard_black_24dp = 0x7f0702c9;

  /**
   * From 0x02c9 to 0x02cc skips two entries. The seven chip and checked-circle fields then run
   * without a gap to 0x02d2.
   */
  public static final int ic_m3_chip_check = 0x7f0702cc;

  public static final int ic_m3_chip_checked_circle = 0x7f0702cd;

  public static final int ic_m3_chip_close = 0x7f0702ce;

  public static final int ic_mtrl_checked_circle = 0x7f0702cf;

  public static final int ic_mtrl_chip_checked_black = 0x7f0702d0;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0702d1;

  public static final int ic_mtrl_chip_close_circle = 0x7f0702d2;

  /**
   * The index jumps from 0x02d2 to 0x03d7, a step of 0x105 or 261. The eight m3_ fields then
   * occupy 0x03d7 through 0x03de.
   */
  public static final int m3_appbar_background = 0x7f0703d7;

  public static final int m3_popupmenu_background_overlay = 0x7f0703d8;

  public static final int m3_radiobutton_ripple = 0x7f0703d9;

  public static final int m3_selection_control_ripple = 0x7f0703da;

  public static final int m3_tabs_background = 0x7f0703db;

  public static final int m3_tabs_line_indicator = 0x7f0703dc;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0703dd;

  public static final int m3_tabs_transparent_background = 0x7f0703de;

  /**
   * From 0x03de to 0x03e0 one entry is skipped. The material_ fields then fill 0x03e0 through
   * 0x03e9 with no gap.
   */
  public static final int material_cursor_drawable = 0x7f0703e0;

  public static final int material_ic_calendar_black_24dp = 0x7f0703e1;

  public static final int material_ic_clear_black_24dp = 0x7f0703e2;

  public static final int material_ic_edit_black_24dp = 0x7f0703e3;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0703e4;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0703e5;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0703e6;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0703e7;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0703e8;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0703e9;

  /**
   * From 0x03e9 to 0x03ef is a step of six. The mtrl_ fields and the next one run on without a gap
   * to 0x03f9.
   */
  public static final int mtrl_dialog_background = 0x7f0703ef;

  public static final int mtrl_dropdown_arrow = 0x7f0703f0;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0703f1;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0703f2;

  public static final int mtrl_ic_cancel = 0x7f0703f3;

  public static final int mtrl_ic_error = 0x7f0703f4;

  public static final int mtrl_navigation_bar_item_background = 0x7f0703f5;

  public static final int mtrl_popupmenu_background = 0x7f0703f6;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0703f7;

  public static final int mtrl_tabs_default_indicator = 0x7f0703f8;

  public static final int navigation_empty_icon = 0x7f0703f9;

  /**
   * A step of two from 0x03f9. The notification_ and notify_ fields then run consecutively from
   * 0x03fb to 0x0406, twelve entries.
   */
  public static final int notification_action_background = 0x7f0703fb;

  public static final int notification_bg = 0x7f0703fc;

  public static final int notification_bg_low = 0x7f0703fd;

  public static final int notification_bg_low_normal = 0x7f0703fe;

  public static final int notification_bg_low_pressed = 0x7f0703ff;

  public static final int notification_bg_normal = 0x7f070400;

  public static final int notification_bg_normal_pressed = 0x7f070401;

  public static final int notification_icon_background = 0x7f070402;

  public static final int notification_template_icon_bg = 0x7f070403;

  public static final int notification_template_icon_low_bg = 0x7f070404;

  public static final int notification_tile_bg = 0x7f070405;

  public static final int notify_panel_notification_icon_bg = 0x7f070406;

  /**
   * From 0x0406 to 0x0418 is a step of 0x12 or 18. The four picture_ fields fill 0x0418 through
   * 0x041b.
   */
  public static final int picture_ic_camera = 0x7f070418;

  public static final int picture_ic_flash_auto = 0x7f070419;

  public static final int picture_ic_flash_off = 0x7f07041a;

  public static final int picture_ic_flash_on = 0x7f07041b;

  /**
   * From 0x041b to 0x0421 is a step of six. The ps_ fields that follow run without a gap from
   * 0x0421 to 0x045d: 0x3c is 60, plus one gives 61 entries.
   */
  public static final int ps_album_bg = 0x7f070421;

  public static final int ps_anim_progress = 0x7f070422;

  public static final int ps_audio_placeholder = 0x7f070423;

  public static final int ps_btn_left_bottom_selector = 0x7f070424;

  public static final int ps_btn_left_normal = 0x7f070425;

  public static final int ps_btn_left_select = 0x7f070426;

  public static final int ps_btn_right_bottom_selector = 0x7f070427;

  public static final int ps_btn_right_normal = 0x7f070428;

  public static final int ps_btn_right_select = 0x7f070429;

  public static final int ps_btn_selector = 0x7f07042a;

  public static final int ps_cancel_default_bg = 0x7f07042b;

  public static final int ps_checkbox_selector = 0x7f07042c;

  public static final int ps_default_num_oval_normal = 0x7f07042d;

  public static final int ps_default_num_oval_selected = 0x7f07042e;

  public static final int ps_default_num_selector = 0x7f07042f;

  public static final int ps_dialog_loading_bg = 0x7f070430;

  public static final int ps_dialog_shadow = 0x7f070431;

  public static final int ps_gif_tag = 0x7f070432;

  public static final int ps_ic_audio = 0x7f070433;

  public static final int ps_ic_audio_placeholder = 0x7f070434;

  public static final int ps_ic_audio_play = 0x7f070435;

  public static final int ps_ic_audio_play_cover = 0x7f070436;

  public static final int ps_ic_audio_stop = 0x7f070437;

  public static final int ps_ic_back = 0x7f070438;

  public static final int ps_ic_black_back = 0x7f070439;

  public static final int ps_ic_camera = 0x7f07043a;

  public static final int ps_ic_default_arrow = 0x7f07043b;

  public static final int ps_ic_delete = 0x7f07043c;

  public static final int ps_ic_editor = 0x7f07043d;

  public static final int ps_ic_fast_play = 0x7f07043e;

  public static final int ps_ic_grey_arrow = 0x7f07043f;

  /**
   * A decimal check inside that run: 0x7f070440 is 2131165184 (0x7f070000) plus 0x440 (1088),
   * which gives 2131166272.
   */
  public static final int ps_ic_no_data = 0x7f070440;

  public static final int ps_ic_normal = 0x7f070441;

  public static final int ps_ic_normal_back = 0x7f070442;

  public static final int ps_ic_placeholder = 0x7f070443;

  public static final int ps_ic_preview_selected = 0x7f070444;

  public static final int ps_ic_progress = 0x7f070445;

  public static final int ps_ic_seek_bar_thumb = 0x7f070446;

  public static final int ps_ic_selected = 0x7f070447;

  public static final int ps_ic_shadow_bg = 0x7f070448;

  public static final int ps_ic_slow_audio = 0x7f070449;

  public static final int ps_ic_trans_1px = 0x7f07044a;

  public static final int ps_ic_video = 0x7f07044b;

  public static final int ps_ic_video_play = 0x7f07044c;

  public static final int ps_image_placeholder = 0x7f07044d;

  public static final int ps_item_select_bg = 0x7f07044e;

  public static final int ps_layer_progress = 0x7f07044f;

  public static final int ps_num_oval = 0x7f070450;

  public static final int ps_orange_oval = 0x7f070451;

  public static final int ps_original_checkbox = 0x7f070452;

  public static final int ps_original_wechat_normal = 0x7f070453;

  public static final int ps_original_wechat_selected = 0x7f070454;

  public static final int ps_preview_checkbox_selector = 0x7f070455;

  public static final int ps_preview_gallery_bg = 0x7f070456;

  public static final int ps_preview_gallery_frame = 0x7f070457;

  public static final int ps_seek_bar_thumb_normal = 0x7f070458;

  public static final int ps_seek_bar_thumb_pressed = 0x7f070459;

  public static final int ps_select_complete_bg = 0x7f07045a;

  public static final int ps_select_complete_normal_bg = 0x7f07045b;

  public static final int ps_view_normal = 0x7f07045c;

  public static final int ps_view_press = 0x7f07045d;

  /**
   * From 0x045d to 0x04a5 is a step of 0x48 or 72. The next field follows at 0x04a6, then 0x04a7
   * is skipped before 0x04a8.
   */
  public static final int test_custom_background = 0x7f0704a5;

  public static final int test_level_drawable = 0x7f0704a6;

  public static final int tooltip_frame_dark = 0x7f0704a8;

  public static final int tooltip_frame_light = 0x7f0704a9;

  /**
   * The index jumps from 0x04a9 to 0x054d, a step of 0xa4 or 164. The ucrop_ fields then run
   * consecutively to 0x0561: 0x14 is 20, plus one gives 21 entries.
   */
  public static final int ucrop_crop = 0x7f07054d;

  public static final int ucrop_gallery_bg = 0x7f07054e;

  public static final int ucrop_gallery_current = 0x7f07054f;

  public static final int ucrop_ic_angle = 0x7f070550;

  public static final int ucrop_ic_crop = 0x7f070551;

  public static final int ucrop_ic_crop_unselected = 0x7f070552;

  public static final int ucrop_ic_cross = 0x7f070553;

  public static final int ucrop_ic_done = 0x7f070554;

  public static final int ucrop_ic_next = 0x7f070555;

  public static final int ucrop_ic_reset = 0x7f070556;

  public static final int ucrop_ic_rotate = 0x7f070557;

  public static final int ucrop_ic_rotate_unselected = 0x7f070558;

  public static final int ucrop_ic_scale = 0x7f070559;

  public static final int ucrop_ic_scale_unselected = 0x7f07055a;

  public static final int ucrop_rotate = 0x7f07055b;

  public static final int ucrop_scale = 0x7f07055c;

  public static final int ucrop_shadow_upside = 0x7f07055d;

  public static final int ucrop_vector_ic_crop = 0x7f07055e;

  public static final int ucrop_vector_loader = 0x7f07055f;

  public static final int ucrop_vector_loader_animated = 0x7f070560;

  /**
   * This is the highest drawable ID here. 0x7f070561 is 2131165184 plus 0x561 (1377), which gives
   * 2131166561, and its entry index of 0x0561 sits well inside its 16 bits.
   */
  public static final int ucrop_wrapper_controls_shape = 0x7f070561;
}
