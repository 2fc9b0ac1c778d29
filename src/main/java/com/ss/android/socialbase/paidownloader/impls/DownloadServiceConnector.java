/*
 * Starts the download service, and if starting it throws, marks the service as running and replays
 * the start-command handling on the shared executor instead. handleStartCommand ends in
 * onServiceStarted, so the normal path and the fallback path finish the same way. serviceRunning
 * and serviceStarting are inherited state that markServiceRunning settles.
 */
package com.ss.android.socialbase.paidownloader.impls;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.ss.android.socialbase.paidownloader.downloader.AbstractDownloadServiceHandler;
import com.ss.android.socialbase.paidownloader.downloader.DownloadComponents;
import com.ss.android.socialbase.paidownloader.downloader.DownloadService;
import com.ss.android.socialbase.paidownloader.logging.DownloadLogger;

import java.util.concurrent.Executor;

public class DownloadServiceConnector extends AbstractDownloadServiceHandler {

    private static final String TAG = "e";

    @Override
    public void startDownloadService(Context context, ServiceConnection serviceConnection) {
        try {
            // Any Throwable thrown by startService is caught here and sent down the fallback path,
            // so the caller never sees it.
            context.startService(new Intent(context, DownloadService.class));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            restartService();
        }
    }

    @Override
    public void markServiceRunning() {
        serviceRunning = true;
        serviceStarting.set(false);
        if (DownloadLogger.isDebugEnabled()) {
            DownloadLogger.debug(TAG, "onStartCommandOnMainThread", "Run");
        }
    }

    @Override
    public void restartService() {
        // The flags are set before the command is queued, so the starting flag is already cleared
        // when the executor runs it; with no executor, only the flags change.
        markServiceRunning();
        Executor executor = DownloadComponents.getExecutor();
        if (executor != null) {
            executor.execute(new Runnable() {
                public void run() {
                    // This path has no intent, flags or start id, so null and zeros are passed.
                    handleStartCommand(null, 0, 0);
                }
            });
        }
    }

    @Override
    public void handleStartCommand(Intent intent, int flags, int startId) {
        if (DownloadLogger.isDebugEnabled()) {
            DownloadLogger.debug(TAG, "onStartCommand", "Run");
        }
        onServiceStarted();
    }

}
