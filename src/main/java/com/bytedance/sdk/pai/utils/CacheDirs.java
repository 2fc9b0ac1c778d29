/*
 * Resolves the app's internal and external cache directories, returning null if the context call
 * throws. It also tells whether a fragment is hosted by the given activity but was loaded by a
 * different class loader, with overloads for AndroidX and framework fragments.
 */
package com.bytedance.sdk.pai.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Get directories for this application, such as internal storage and external storage
 */

public class CacheDirs {

    public static File getInternalCacheDir() {
        File localFile = null;
        try {
            localFile = AppContextProvider.getContext().getCacheDir();
        } catch (Exception localException) {
        }
        return localFile;
    }

    public static File getExternalCacheDir2() {
        File localFile = null;
        try {
            localFile = AppContextProvider.getContext().getExternalCacheDir();
        } catch (Exception localException) {
        }
        return localFile;
    }

    public static boolean isForeignFragment(Fragment fragment, Activity activity) {
        boolean result = false;
        // A fragment that is detached or attached to another activity is never reported as
        // foreign.
        if (fragment.getActivity() == activity) {
            result = fragment.getClass().getClassLoader() != activity.getClassLoader();
        }
        return result;
    }

    public static boolean isForeignFragment(android.app.Fragment fragment, Activity activity) {
        boolean result = false;
        if (fragment.getActivity() == activity) {
            result = fragment.getClass().getClassLoader() != activity.getClassLoader();
        }
        return result;
    }

}
