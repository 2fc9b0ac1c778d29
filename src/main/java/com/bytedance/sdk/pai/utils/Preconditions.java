/*
 * Argument checks that throw IllegalArgumentException carrying the caller's message: on a null
 * reference, on a null or empty string, or unconditionally through fail.
 */
package com.bytedance.sdk.pai.utils;

import android.text.TextUtils;

public class Preconditions {
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throwIllegalArgument(errorMessage);
        }
    }

    private static void throwIllegalArgument(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }

    public static void checkNotEmpty(String string, String errorMessage) {
        // A whitespace-only string passes; only null and zero-length strings fail.
        if (TextUtils.isEmpty(string)) {
            throwIllegalArgument(errorMessage);
        }
    }

    public static void fail(String message) {
        throwIllegalArgument(message);
    }
}
