package com.bytedance.sdk.pai.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context the SDK was initialised with (SdkInstance.init); null before that.
 */
public final class AppContextProvider {

    /**
     * volatile, because it is set on one thread and read from any.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile Context context;

    private AppContextProvider() {
    }

    /**
     * Keeps the application context of the given one, so an activity is never held.
     */
    public static void init(Context ctx) {
        // A null argument is ignored, so it cannot clear a context already set.
        if (ctx != null) {
            Context appContext = ctx.getApplicationContext();
            // Falls back to ctx when getApplicationContext gives null.
            context = appContext != null ? appContext : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }
}
