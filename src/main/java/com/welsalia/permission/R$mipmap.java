/*
 * Holds resource IDs for two mipmap entries; 2131623986 is 0x7F0E0032.
 */
package com.welsalia.permission;

public final class R$mipmap {
    public static final int live_loading = 2131623986;
    public static final int live_loading_cancel = 2131623987;

    public R$mipmap() {
    }
}
