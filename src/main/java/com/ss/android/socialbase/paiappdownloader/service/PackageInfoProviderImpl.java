/*
 * Implements PackageInfoProvider by forwarding each call, with unchanged arguments, to the static
 * methods of PackageInfoUtils and returning their results, including any null. The flags value is
 * passed through as given and is not checked here. The class holds no state.
 */
package com.ss.android.socialbase.paiappdownloader.service;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.ss.android.socialbase.paiappdownloader.util.apk.PackageInfoUtils;

import java.io.File;

public class PackageInfoProviderImpl implements PackageInfoProvider {

    public PackageInfoProviderImpl() {
    }

    @Override
    public PackageInfo getPackageInfo(Context context, File apkFile, int flags) {
        return PackageInfoUtils.getPackageInfo(context, apkFile, flags);
    }

    @Override
    public String getAppLabel(Context context, PackageInfo packageInfo, String packageName) {
        return PackageInfoUtils.getAppLabel(context, packageInfo, packageName);
    }
}
