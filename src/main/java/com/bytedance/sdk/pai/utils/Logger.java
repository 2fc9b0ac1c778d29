/*
 * Logging front end gated on debug mode: every level method returns at once unless
 * PAIGlobalConfig.debugMode or the runtime debug setting is on. When enabled, each method builds
 * the prefixed tag, and the debug variant also asks DeviceIdentity for the device id. The shorter
 * overloads forward with the default tag or a null throwable.
 */
package com.bytedance.sdk.pai.utils;

import android.text.TextUtils;

import com.bytedance.sdk.pai.core.PAIGlobalConfig;
import com.bytedance.sdk.pai.proguard.settings.RuntimeSettings;

public final class Logger {

    public static void logInfo(String content) {
        logInfoTagged(Logger.TAG, content);
    }

    public static void logInfoTagged(String tag, String content) {
        logInfoWithThrowable(tag, content, null);
    }

    public static void logInfoWithThrowable(String tag, String content, Throwable error) {
        if (!isLoggingEnabled()) {
            return;
        }

        buildTag(tag);
    }

    public static void logDebugTagged(String tag, String content) {
        logDebugWithThrowable(tag, content, null);
    }

    public static void logDebugWithThrowable(String tag, String content, Throwable error) {
        if (!isLoggingEnabled()) {
            return;
        }

        buildTag(tag);
        DeviceIdentity.getInstance().getDid();
    }

    public static void logErrorTagged(String tag, String content) {
        logErrorWithThrowable(tag, content, null);
    }

    public static void logErrorWithThrowable(String tag, String content, Throwable error) {
        if (!isLoggingEnabled()) {
            return;
        }

        buildTag(tag);
    }

    public static void logWarnWithThrowable(String tag, String content, Throwable error) {
        if (!isLoggingEnabled()) {
            return;
        }

        buildTag(tag);
    }

    //---------------private methods------------------------
    private static String buildTag(String tag) {
        // A null or empty tag falls back to TAG, so null gives "PAISdk-PAISdk" and "Net" gives
        // "PAISdk-Net".
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }

        return "PAISdk" + '-' + tag;
    }

    private static boolean isLoggingEnabled() {
        // Evaluated on every call, so turning either flag on or off applies to the next log call.
        return PAIGlobalConfig.debugMode || RuntimeSettings.DebugSettings.isDebug();
    }

    public static final String TAG = "PAISdk";
}
