/*
 * Declares lookups of a PackageInfo for an APK file and of an app label. The nested no-op version
 * returns null for both.
 */
package com.ss.android.socialbase.paiappdownloader.service;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

public interface PackageInfoProvider {

    PackageInfo getPackageInfo(Context context, File apkFile, int flags);

    String getAppLabel(Context context, PackageInfo packageInfo, String packageName);

    class NoOpPackageInfoProvider implements PackageInfoProvider {
        @Override
        public PackageInfo getPackageInfo(Context context, File apkFile, int flags) {
            // AppDownloadServiceLoader registers this default when loadServices returns false.
            // Code that gets this service must therefore handle a null result.
            return null;
        }

        @Override
        public String getAppLabel(Context context, PackageInfo packageInfo, String packageName) {
            return null;
        }
    }
}
