/*
 * Implements JobServiceCallback by forwarding job-start parameters and download job reports (start
 * time, downloading flag, status) unchanged to the static methods of AppJobHelper. It keeps no
 * state of its own, so every instance behaves the same.
 */
package com.ss.android.socialbase.paiappdownloader.service;

import android.app.job.JobParameters;

import com.ss.android.socialbase.paiappdownloader.AppJobHelper;
import com.ss.android.socialbase.paidownloader.model.DownloadInfo;

public class JobCallbackImpl implements JobServiceCallback {

    public JobCallbackImpl() {
    }

    @Override
    public void onJobStart(JobParameters jobParameters) {
        AppJobHelper.onJobStart(jobParameters);
    }

    @Override
    public void onJobDownload(DownloadInfo downloadInfo, long startTimeMillis, boolean isDownloading, int status) {
        AppJobHelper.onJobDownload(downloadInfo, startTimeMillis, isDownloading, status);
    }
}
