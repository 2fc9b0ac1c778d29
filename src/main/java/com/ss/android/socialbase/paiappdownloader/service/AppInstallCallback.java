/*
 * Declares callbacks for package installation, app install info, download tasks and package
 * changes. It also provides NoOpAppInstallCallback, in which every method has an empty body.
 */
package com.ss.android.socialbase.paiappdownloader.service;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.ss.android.socialbase.paiappdownloader.model.AppInstallInfo;
import com.ss.android.socialbase.paidownloader.model.DownloadInfo;

import org.json.JSONObject;

public interface AppInstallCallback {

    void onPackageInstalled(Context context, PackageInfo packageInfo, JSONObject extraInfo);

    void onAppInfo(AppInstallInfo appInstallInfo);

    void onDownloadTask(DownloadInfo downloadInfo);

    void onPackageChanged(String packageName);

    /**
     * AppDownloadServiceLoader registers this class when loadServices returns false. Every
     * notification sent through it is discarded without error, whatever its arguments.
     */
    class NoOpAppInstallCallback implements AppInstallCallback {
        @Override
        public void onPackageInstalled(Context context, PackageInfo packageInfo, JSONObject extraInfo) {
        }

        @Override
        public void onAppInfo(AppInstallInfo appInstallInfo) {
        }

        @Override
        public void onDownloadTask(DownloadInfo downloadInfo) {
        }

        @Override
        public void onPackageChanged(String packageName) {
        }
    }
}
