/*
 * Implements AppDownloadService by forwarding each call, with its arguments unchanged, to the
 * static method of the same name on AppDownloadHelper. It returns that method's result as is. The
 * class has no fields, so any state lives in AppDownloadHelper and all instances behave the same.
 * No call is wrapped in a try block, so any exception from AppDownloadHelper reaches the caller.
 */
package com.ss.android.socialbase.paiappdownloader.service;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.paiappdownloader.AppDownloadCallbacks;
import com.ss.android.socialbase.paiappdownloader.AppDownloadHelper;
import com.ss.android.socialbase.paiappdownloader.AppDownloadModel;
import com.ss.android.socialbase.paidownloader.info.AppInfo;
import com.ss.android.socialbase.paidownloader.model.DownloadInfo;

import org.json.JSONObject;

public class AppDownloadServiceImpl implements AppDownloadService {

    public AppDownloadServiceImpl() {
    }

    @Override
    public boolean handleDownloadIntent(Context context, DownloadInfo downloadInfo, Intent intent, boolean isAppInActivity) {
        return AppDownloadHelper.handleDownloadIntent(context, downloadInfo, intent, isAppInActivity);
    }

    @Override
    public AppDownloadModel parseAppModel(JSONObject eventJSON, AppInfo appInfo) {
        return AppDownloadHelper.parseAppModel(eventJSON, appInfo);
    }

    @Override
    public int getInstallStatus(AppInfo appInfo) {
        return AppDownloadHelper.getInstallStatus(appInfo);
    }

    @Override
    public AppDownloadModel parseDownloadModel(JSONObject eventJSON, AppInfo appInfo) {
        return AppDownloadHelper.parseDownloadModel(eventJSON, appInfo);
    }

    @Override
    public boolean handleIntent(Context context, Intent intent, JSONObject eventJSON,
                                int installStatus, AppDownloadModel downloadModel) {
        // installStatus and downloadModel are passed straight through. This class does not check
        // them against getInstallStatus or parseDownloadModel, so the caller must supply values
        // that belong together.
        return AppDownloadHelper.handleIntent(context, intent, eventJSON, installStatus, downloadModel);
    }

    @Override
    public boolean handleJsonEvent(Context context, JSONObject eventJSON) {
        return AppDownloadHelper.handleJsonEvent(context, eventJSON);
    }

    @Override
    public boolean isEnabled(Context context) {
        return AppDownloadHelper.isEnabled(context);
    }

    @Override
    public void setAppDownloadCallback(AppDownloadCallbacks.AppDownloadCallback callback) {
        // The callback goes to a static method on AppDownloadHelper, so it is not kept on this
        // instance. Setting it through any instance affects what AppDownloadHelper holds for all
        // of them.
        AppDownloadHelper.setAppDownloadCallback(callback);
    }
}
