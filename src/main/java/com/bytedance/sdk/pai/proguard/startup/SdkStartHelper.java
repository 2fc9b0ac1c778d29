/*
 * Loads the SDK implementation for SdkInstance. On the first start call it stores the callback,
 * marks itself launched and hands loadImpl's result to that callback; every later call runs
 * loadImpl again and passes the result straight to the callback it was given. loadImpl uses
 * reflection on the class loader that loaded SdkInstance to find the implementation class and call
 * its static getInstance, returning null if any step throws. Each callback runs synchronously on
 * the caller's thread.
 */
package com.bytedance.sdk.pai.proguard.startup;

import android.content.Context;

import com.bytedance.sdk.pai.proguard.core.SdkImpl;
import com.bytedance.sdk.pai.proguard.core.SdkLog;

import java.lang.reflect.Method;

public class SdkStartHelper {

    public static class SdkStartHelperHolder {
        private static final SdkStartHelper instance = new SdkStartHelper();

        public static SdkStartHelper get() {
            return instance;
        }
    }

    public static SdkStartHelper getInstance() {
        return SdkStartHelperHolder.get();
    }

    private boolean initialized = false;
    private boolean running = false;
    private volatile boolean launched = false;
    private Context context;
    private String configName;
    private StartCallback callback;
    /**
     * Elapsed-realtime milliseconds written by SdkInstance.start; -1 means no start has begun,
     * which failure reporting checks.
     */
    public static long startTime = -1;

    /**
     * Stays null until the first launch, which sets it to false.
     */
    public static volatile Boolean aarLoaded = null;

    // invoked by SdkInstance
    public void start(Context context, String configName, StartCallback callback) {
        this.context = context;
        this.configName = configName;
        // After the first launch the callback is not stored; each call reloads and answers at
        // once.
        if (launched) {
            if (callback != null) {
                callback.onLoaded(loadImpl());
            }
            return;
        }
        // Stored only for the first launch, because launchImpl reads this field rather than a
        // parameter.
        this.callback = callback;

        SdkLog.debug("PAISdkStartHelper", "start running aar");
        aarLoaded = false;
        launchImpl();
    }

    private void launchImpl() {
        launched = true;
        if (callback != null) {
            callback.onLoaded(loadImpl());
        }
    }

    private SdkImpl loadImpl() {
        ClassLoader aarClassLoader = getAarClassLoader();
        SdkImpl newImpl = null;
        try {
            // getInstance must be static because invoke gets a null target; a missing class or
            // method, a failed call or a failed cast is caught here, and null is returned.
            Class<?> implCls = aarClassLoader.loadClass("com.bytedance.sdk.pai.core.PAISdkImpl");
            Method declaredInstanceMethod = implCls.getDeclaredMethod("getInstance");
            newImpl = (SdkImpl) declaredInstanceMethod.invoke(null);
        } catch (Exception e) {
            SdkLog.debug("PAISdkStartHelper", "PAISdkImpl class load failed");
            e.printStackTrace();
        }
        return newImpl;
    }

    public ClassLoader getAarClassLoader() {
        // The implementation is resolved through the same class loader as this SDK code.
        ClassLoader implClassLoader = SdkInstance.getInstance().getClass().getClassLoader();
        SdkLog.debug("PAISdkStartHelper", "Current Running Code: AAR");
        return implClassLoader;
    }

    public interface StartCallback {
        void onLoaded(SdkImpl impl);
    }
}
