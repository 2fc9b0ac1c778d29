/*
 * Lazily caches the host app's package name, version code, version name and label in static
 * fields. Each public getter is synchronized on the class and, while its field is empty, calls
 * loadPackageInfo, which fills all three package-manager fields in one pass using the cached
 * package name. Failures are swallowed, so a getter can return null and simply retries on the next
 * call.
 */
package com.bytedance.sdk.pai.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppInfo {
    private static void loadPackageInfo() {
        if (AppContextProvider.getContext() != null) {
            try {
                String appId = AppInfo.getPackageName2();

                PackageManager packageManager = AppContextProvider.getContext().getPackageManager();
                // Flag 0 asks for no optional package data; only the basic fields read below are
                // needed.
                PackageInfo packageInfo = packageManager.getPackageInfo(appId, 0);
                versionCode = String.valueOf(packageInfo.versionCode);
                versionName = packageInfo.versionName;
                appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Reads the package name from the app context once; with no context or on error it stays empty
     * and is retried later.
     */
    public static synchronized String getPackageName2() {
        if (TextUtils.isEmpty(packageName)) {
            if (AppContextProvider.getContext() != null) {
                try {
                    packageName = AppContextProvider.getContext().getPackageName();
                } catch (Throwable th) {
                }
            }
        }
        return packageName;
    }

    public static synchronized String getVersionCode() {
        if (TextUtils.isEmpty(versionCode)) {
            loadPackageInfo();
        }

        return versionCode;
    }

    public static synchronized String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            loadPackageInfo();
        }

        return versionName;
    }

    public static synchronized String getAppName() {
        if (TextUtils.isEmpty(appName)) {
            loadPackageInfo();
        }

        return appName;
    }

    private static String packageName;
    private static String versionCode;
    private static String versionName;
    private static String appName;
}
