/*
 * Resource ids for six face template drawables, consecutive so each constant is the previous one
 * plus one.
 */
package com.zalratro;

public final class R$drawable {
    public static final int face_tpl_1 = 2131165868;

    public static final int face_tpl_2 = 2131165869;

    public static final int face_tpl_3 = 2131165870;

    public static final int face_tpl_4 = 2131165871;

    public static final int face_tpl_5 = 2131165872;

    public static final int face_tpl_6 = 2131165873;
}
