/*
 * Reads basic device facts (Android ID, brand, OS version, model, screen type) and caches each in
 * a static field after the first non-empty read. The Android ID needs AppContextProvider's
 * context; a failure leaves it empty, so the next call retries. Screen type combines two
 * configuration checks: television UI mode takes precedence, otherwise the screen size class
 * decides.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Basic device information read from the system.
 */
public class DeviceInfo {

    private static boolean enabled;
    /**
     * These initialisers read the default KvStore when the class is first loaded, which also
     * initialises NativeKV if an app context is available.
     */
    private static String did = KvStores.getDefaultStore().getStringWithDefault("did", null);
    private static String oaid = KvStores.getDefaultStore().getStringWithDefault("oaid", null);

    /**
     * Gets the Android ID that the app can access.
     *
     * @return Android ID
     */
    public static String getAndroidId() {
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.Secure.getString(AppContextProvider.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable th) {
            }
        }

        return androidId;
    }


    /**
     * Gets the device brand.
     *
     * @return Brand of the device
     */
    public static String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            brand = Build.BRAND;
        }

        return brand;
    }

    /**
     * Gets the version of the operating system (Android)
     *
     * @return OS Version
     */
    public static String getOsVersion() {
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = Build.VERSION.RELEASE;
        }

        return osVersion;
    }

    /**
     * Returns the OS model.
     *
     * @return OS model
     */
    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
        }

        return model;
    }


    /**
     * Gets the device type.
     *
     * @return Device type
     */
    public static int getDeviceType(Context context) {
        // Only the television result 3 is cached. Other devices are reclassified on every call: a
        // large or larger layout returns 2, anything smaller returns 1.
        if (screenType <= 0) {
            boolean isTv = isTelevision(context);
            if (!isTv) {
                return isLargeScreen(context) ? 2 : 1;
            }
            screenType = 3;
        }

        return screenType;
    }

    public static boolean isTelevision(Context context) {
        boolean result = false;
        try {
            // The type bits are masked out of uiMode before comparing, so night-mode bits do not
            // affect the test.
            if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
                result = true;
            }
        } catch (Throwable ex) {
        }

        return result;
    }

    private static String brand;
    private static String osVersion;
    private static String model;
    private static int screenType;
    private static String androidId;

    public static boolean isLargeScreen(Context context) {
        boolean result = false;
        try {
            Configuration config = context.getResources().getConfiguration();
            int screenLayout = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            // The size constants are ordered small < normal < large < xlarge, so both large and
            // xlarge count.
            result = screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Throwable th) {
        }
        return result;
    }


}
