/*
 * Holds named int resource IDs for the anim resource type, for passing to Android calls that take
 * a resource ID. Each value packs the app package byte 0x7f, the type byte 0x01 shared by every
 * field here, and a 16-bit entry index in the low half. The fields are static final literals, so
 * Java copies them into calling code at compile time, and an edited value reaches only callers
 * that are recompiled.
 */
package com.rainy.launcher_select_image;

public final class R$anim {
  /**
   * Worked example: 0x7f010000 is 0x7f000000 (2130706432) plus 0x10000 (65536), which gives
   * 2130771968, the decimal form seen when an ID is printed. Because 0x7f is below 0x80, the sign
   * bit is clear and every ID here is a positive int.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * The entry index jumps here from 0x000b to 0x000f, so indices are not consecutive. Never
   * compute one field's ID by adding one to its neighbour's.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;

  /**
   * Another jump, from 0x001a to 0x002a, a step of sixteen. Values still rise strictly in
   * declaration order, so every ID in this class is distinct.
   */
  public static final int design_bottom_sheet_slide_in = 0x7f01002a;

  public static final int design_bottom_sheet_slide_out = 0x7f01002b;

  public static final int design_snackbar_in = 0x7f01002c;

  public static final int design_snackbar_out = 0x7f01002d;

  public static final int focusview_show = 0x7f010044;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010045;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f01004d;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f01004e;

  public static final int mtrl_card_lowers_interpolator = 0x7f01004f;

  /**
   * Entries 0x0050 through 0x005f run without a gap for sixteen fields, but that run holds only
   * inside this group.
   */
  public static final int ps_anim_album_dismiss = 0x7f010050;

  public static final int ps_anim_album_show = 0x7f010051;

  public static final int ps_anim_alpha_enter = 0x7f010052;

  public static final int ps_anim_alpha_exit = 0x7f010053;

  public static final int ps_anim_anticipate_interpolator = 0x7f010054;

  public static final int ps_anim_down_out = 0x7f010055;

  public static final int ps_anim_enter = 0x7f010056;

  public static final int ps_anim_exit = 0x7f010057;

  public static final int ps_anim_fade_in = 0x7f010058;

  public static final int ps_anim_fade_out = 0x7f010059;

  public static final int ps_anim_fall_enter = 0x7f01005a;

  public static final int ps_anim_layout_fall_enter = 0x7f01005b;

  public static final int ps_anim_modal_in = 0x7f01005c;

  public static final int ps_anim_modal_out = 0x7f01005d;

  public static final int ps_anim_overshoot_interpolator = 0x7f01005e;

  public static final int ps_anim_up_in = 0x7f01005f;

  /**
   * The index jumps from 0x005f to 0x0072. Since all values are distinct constants, they can serve
   * as case labels in one switch without clashing.
   */
  public static final int ucrop_item_animation_fall_down = 0x7f010072;

  public static final int ucrop_layout_animation_fall_down = 0x7f010073;

  public static final int ucrop_loader_circle_path = 0x7f010074;

  public static final int ucrop_loader_circle_scale = 0x7f010075;
}
