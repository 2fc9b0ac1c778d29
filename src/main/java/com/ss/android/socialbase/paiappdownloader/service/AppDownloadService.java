/*
 * Declares the contract for app-download features. It covers handling download and plain intents,
 * handling JSON events, parsing an AppDownloadModel from an event JSON plus AppInfo, reporting
 * install status and enablement, and registering a callback. The nested NoOpAppDownloadService
 * answers every call with an inert value: false, -1, a new model, or nothing.
 */
package com.ss.android.socialbase.paiappdownloader.service;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.paiappdownloader.AppDownloadCallbacks;
import com.ss.android.socialbase.paiappdownloader.AppDownloadModel;
import com.ss.android.socialbase.paidownloader.info.AppInfo;
import com.ss.android.socialbase.paidownloader.model.DownloadInfo;

import org.json.JSONObject;

/**
 * AppDownload 能力服务接口
 */
public interface AppDownloadService {

    boolean handleDownloadIntent(Context context, DownloadInfo downloadInfo, Intent intent, boolean isAppInActivity);

    boolean handleJsonEvent(Context context, JSONObject eventJSON);

    AppDownloadModel parseAppModel(JSONObject eventJSON, AppInfo appInfo);

    AppDownloadModel parseDownloadModel(JSONObject eventJSON, AppInfo appInfo);

    boolean isEnabled(Context context);

    boolean handleIntent(Context context, Intent intent, JSONObject eventJSON,
                         int installStatus, AppDownloadModel downloadModel);

    int getInstallStatus(AppInfo appInfo);

    void setAppDownloadCallback(AppDownloadCallbacks.AppDownloadCallback callback);

    /**
     * AppDownloadServiceLoader registers this class when loadServices returns false. None of its
     * methods reads its arguments, so null inputs are accepted everywhere.
     */
    class NoOpAppDownloadService implements AppDownloadService {
        @Override
        public boolean handleDownloadIntent(Context context, DownloadInfo downloadInfo,
                                            Intent intent, boolean isAppInActivity) {
            return false;
        }

        @Override
        public AppDownloadModel parseAppModel(JSONObject eventJSON, AppInfo appInfo) {
            // Returns a freshly built model rather than null, so a caller that reads fields from
            // the result gets a default-constructed object instead of a NullPointerException.
            return new AppDownloadModel();
        }

        @Override
        public boolean handleJsonEvent(Context context, JSONObject eventJSON) {
            return false;
        }

        @Override
        public int getInstallStatus(AppInfo appInfo) {
            // Returns -1 for every AppInfo, including null, because the argument is never read.
            return -1;
        }

        @Override
        public AppDownloadModel parseDownloadModel(JSONObject eventJSON, AppInfo appInfo) {
            // Like parseAppModel, this builds a new model on each call, so two calls never return
            // the same instance.
            return new AppDownloadModel();
        }

        /**
         * Drops the callback without storing it, so this instance never invokes a callback later.
         */
        @Override
        public void setAppDownloadCallback(AppDownloadCallbacks.AppDownloadCallback callback) {
        }

        @Override
        public boolean handleIntent(Context context, Intent intent, JSONObject eventJSON,
                                    int installStatus, AppDownloadModel downloadModel) {
            return false;
        }

        @Override
        public boolean isEnabled(Context context) {
            // Reports disabled for any context, so callers that check isEnabled first skip the
            // other calls.
            return false;
        }
    }
}
