package com.bytedance.sdk.pai.proguard.track;

import android.content.Context;

import com.bytedance.sdk.pai.proguard.core.SdkLog;
import com.bytedance.sdk.pai.utils.AppContextProvider;

import java.io.File;

/**
 * Follows one SDK start (SdkInstance.start): its begin, the implementation class load and the
 * result with its PAIStartError code, written to the SDK log.
 */
public final class StartTracker {

    private static final String TAG = "PAIStartTracker";

    private StartTracker() {
    }

    public static void onStart() {
        SdkLog.debug(TAG, "start begin");
    }

    /**
     * @param cost milliseconds from the start call to the end of the implementation class load
     */
    public static void onClassLoaded(long cost) {
        SdkLog.debug(TAG, "class loaded, cost = " + cost);
    }

    /**
     * @param cost milliseconds since the start call, or -1 when no start time was recorded
     * @param code the PAIStartError code of msg
     */
    public static void onStartResult(boolean success, long cost, int code, String msg) {
        // Logged at info, unlike the begin and the class load, which are logged at debug.
        SdkLog.info(TAG, "start result = " + success + ", cost = " + cost + ", code = " + code + ", msg = " + msg);
    }

    /**
     * The root folder of the SDK's key-value stores (KvStore), under the app's files folder.
     */
    public static final class KvRootProvider {

        private KvRootProvider() {
        }

        /**
         * Null until the SDK has its application context.
         */
        public static String get() {
            Context context = AppContextProvider.getContext();
            // Not cached: before init this gives null, and after init the path. The folder name
            // here is paisdk_kv, while NativeKV's default root is nativekv.
            return context == null ? null : new File(context.getFilesDir(), "paisdk_kv").getAbsolutePath();
        }
    }
}
