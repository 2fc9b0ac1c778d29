/*
 * Resource ids of the two layouts that DataBinderMapperImpl maps to binding classes.
 */
package com.zalratro;

public final class R$layout {
    public static final int fragment_ai_bot = 2131493589;

    public static final int fragment_ai_face = 2131493590;
}
