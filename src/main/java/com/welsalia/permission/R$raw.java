/*
 * Holds resource IDs for two raw resources, packed as 0x7F10EEEE.
 */
package com.welsalia.permission;

public final class R$raw {
    public static final int keep = 2131755009;
    public static final int zeus_keep_res_live = 2131755025;

    public R$raw() {
    }
}
