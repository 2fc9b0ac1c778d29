/*
 * Holds integer identifiers for animation resources under Android's R naming pattern, one public
 * static final int per resource name. Nothing is computed at run time and no state changes; code
 * reads a field by name and passes its value wherever an animation resource identifier is
 * expected.
 */
package com.bytedance.gromore;

/**
 * Marked final so it cannot be subclassed; it declares no constructor and no instance fields, so
 * an instance would carry nothing and only the static fields matter.
 */
public final class R$anim {
    /**
     * Each field is a constant variable, so Java copies its value into any class that reads it at
     * compile time; changing a value here has no effect on such callers until they are recompiled
     * too.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Values rise with declaration order but are not contiguous; for example 2130771979 is
     * followed by 2130771995, so no code should compute one identifier from another by adding an
     * offset.
     */
    public static final int bullet_bottom_dialog_enter = 2130771995;
    public static final int bullet_bottom_dialog_exit = 2130771996;
    public static final int cj_pay_activity_add_in_animation = 2130771997;
    public static final int cj_pay_activity_fade_in_animation = 2130771998;
    public static final int cj_pay_activity_fade_out_animation = 2130771999;
    public static final int cj_pay_activity_remove_out_animation = 2130772000;
    public static final int cj_pay_expo_easeout_interpolator = 2130772001;
    public static final int cj_pay_fragment_down_out_animation = 2130772002;
    public static final int cj_pay_fragment_up_in_animation = 2130772003;
    public static final int cj_pay_quadratic_easein_interpolator = 2130772004;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772005;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772006;
    public static final int cj_pay_slide_right_in = 2130772007;
    public static final int ec_alpha_in = 2130772019;
    public static final int ec_alpha_out = 2130772020;
    public static final int ec_base_enter = 2130772021;
    public static final int ec_base_exit = 2130772022;
    public static final int ec_bottom_in = 2130772023;
    public static final int ec_bottom_out = 2130772024;
    public static final int ec_commerce_activity_in = 2130772025;
    public static final int ec_commerce_activity_out = 2130772026;
    public static final int ec_commerce_pre_out = 2130772027;
    public static final int ec_pop_bottom_in = 2130772028;
    public static final int ec_pop_bottom_out = 2130772029;
    public static final int ec_pop_slide_in = 2130772030;
    public static final int ec_pop_slide_out = 2130772031;
    public static final int ec_slide_in = 2130772032;
    public static final int ec_slide_out = 2130772033;
    public static final int ec_zoom_in = 2130772034;
    public static final int ec_zoom_out = 2130772035;
    /**
     * Another break in the sequence: 2130772035 is followed by 2130772069, so identifiers must be
     * looked up by name, never by position.
     */
    public static final int shopping_popup_fade_in = 2130772069;
    public static final int shopping_popup_fade_out = 2130772070;
    public static final int tt_text_animation_x_in = 2130772079;
    public static final int tt_text_animation_y_in = 2130772080;
    public static final int tt_text_animation_y_out = 2130772081;
}
