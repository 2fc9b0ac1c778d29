/*
 * Static logging entry points at debug, info and error levels, each with an optional Throwable;
 * the two-argument forms pass a null error, and the global enabled flag gates the tag building.
 */
package com.bytedance.sdk.pai.proguard.core;

import android.text.TextUtils;

public final class SdkLog {

    /**
     * Off by default; as a public mutable static, any caller can switch it.
     */
    public static boolean enabled = false;

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable error) {
        if (enabled) {
            tag = buildTag(tag);
        }
    }

    public static void info(String tag, String msg, Throwable error) {
        if (enabled) {
            tag = buildTag(tag);
        }
    }

    public static void error(String tag, String msg, Throwable error) {
        if (enabled) {
            tag = buildTag(tag);
        }
    }

    /**
     * A null or empty tag falls back to PAISdk, so "" becomes "PAISdk-PAISdk" while "Net" becomes
     * "PAISdk-Net".
     */
    private static String buildTag(String tag) {
        tag = TextUtils.isEmpty(tag) ? "PAISdk" : tag;
        return "PAISdk-" + tag;
    }
}
