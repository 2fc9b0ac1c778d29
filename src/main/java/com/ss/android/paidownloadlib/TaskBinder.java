/*
 * Sets up the download SDK once and passes download requests to the main thread. The first
 * getInstance call stores the context and initializes the downloader factory, the booking provider
 * and the app downloader with its listeners. It then starts the install, notification and
 * speed-monitor singletons and creates the AdManager. Each start and status method posts a
 * Runnable through MainThreadDispatcher that calls the matching method on the shared
 * DownloadDispatcher. DownloadInfo queries skip that queue and go straight to AppDownloader or
 * DownloaderFactory.
 */
package com.ss.android.paidownloadlib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.ads.core.AdManager;
import com.ss.android.ads.core.DownloadSettings;
import com.ss.android.paidownload.api.DownloadApi;
import com.ss.android.paidownload.api.DownloadCallback;
import com.ss.android.paidownload.api.model.BookingInfo;
import com.ss.android.paidownload.api.model.DownloadController;
import com.ss.android.paidownload.api.model.DownloadStatusCallback;
import com.ss.android.paidownload.api.model.DownloadTaskCallback;
import com.ss.android.paidownload.api.model.EventConfig;
import com.ss.android.paidownloadlib.addownload.AppContextProvider;
import com.ss.android.paidownloadlib.addownload.DownloadActivityListener;
import com.ss.android.paidownloadlib.addownload.DownloadNotificationManager;
import com.ss.android.paidownloadlib.addownload.DownloadNotifier;
import com.ss.android.paidownloadlib.addownload.DownloadSpeedMonitor;
import com.ss.android.paidownloadlib.addownload.DownloadStatusListener;
import com.ss.android.paidownloadlib.addownload.InstallTracker;
import com.ss.android.paidownloadlib.addownload.MarketDownloadRetainHelper;
import com.ss.android.paidownloadlib.addownload.model.DownloadManagerProvider;
import com.ss.android.paidownloadlib.bridge.DownloadEventBridge;
import com.ss.android.paidownloadlib.notification.ConfigHandler;
import com.ss.android.paidownloadlib.notification.DownloadEventListener;
import com.ss.android.paidownloadlib.notification.DownloadListenerAdapter;
import com.ss.android.paidownloadlib.notification.MiscConfigProvider;
import com.ss.android.paidownloadlib.util.MainThreadDispatcher;
import com.ss.android.socialbase.paiappdownloader.AppDownloader;
import com.ss.android.socialbase.paidownloader.downloader.DownloaderConfig;
import com.ss.android.socialbase.paidownloader.downloader.DownloaderFactory;
import com.ss.android.socialbase.paidownloader.model.DownloadInfo;

import org.json.JSONObject;

public class TaskBinder {
    /**
     * Volatile so that the unlocked first check in getInstance never sees a reference to a partly
     * built TaskBinder.
     */
    private static volatile TaskBinder instance;
    private final AdManager adManager;
    private final DownloadCallback callbackApi;
    private DownloadSettings downloadSettings;
    private final DownloadApi downloadApi;
    private long createTime;
    /**
     * Taken when the object is created, so every posted Runnable works on this same dispatcher.
     */
    private final DownloadDispatcher taskManager = DownloadDispatcher.getInstance();
    /**
     * Replaces the shared instance outright, without running the constructor's setup; later
     * getInstance calls return the given binder.
     */
    public static TaskBinder setInstance(TaskBinder binder) {
        instance = binder;
        return binder;
    }

    public static DownloadDispatcher taskManagerOf(TaskBinder binder) {
        return binder.getTaskManager();
    }

    private DownloadDispatcher getTaskManager() {
        return taskManager;
    }

    /**
     * Built by DownloadSettingsFactory on the first call and cached for later calls.
     */
    public DownloadSettings getDownloadSettings() {
        if (downloadSettings == null) {
            downloadSettings = DownloadSettingsFactory.create();
        }
        return downloadSettings;
    }

    /**
     * initSdk runs first, so AppContextProvider already holds the context when the trackers,
     * notifiers and speed monitor below are started.
     */
    private TaskBinder(Context context) {
        downloadApi = new DownloadApiImpl();
        callbackApi = new DownloadCallbackImpl();
        createTime = System.currentTimeMillis();
        initSdk(context);
        InstallTracker.getInstance().init();
        DownloadNotifier.getInstance().start();
        DownloadNotifier.getInstance().init();
        MarketDownloadRetainHelper.instance.scheduleDelayedRetainCheck();
        DownloadNotificationManager.getInstance().init();
        DownloadNotificationManager.getInstance().start();
        DownloadSpeedMonitor.getInstance().start();
        adManager = AdManagerFactory.create();
    }

    /**
     * Created on first use, once, and reused afterwards.
     */
    public static TaskBinder getInstance(final Context context) {
        // Only the first caller's context is used; later contexts are ignored once the instance
        // exists.
        if (instance == null) {
            synchronized (TaskBinder.class) {
                // Second check inside the lock, so two threads that both passed the first check
                // build only one instance.
                if (instance == null) {
                    instance = new TaskBinder(context);
                }
            }
        }

        return instance;
    }

    /**
     * A single DownloadEventListener is registered with both AppDownloader and DownloaderFactory,
     * so events from either reach the same listener.
     */
    private void initSdk(Context context) {
        AppContextProvider.setContext(context);
        DownloaderFactory.getInstance(AppContextProvider.getContext());
        DownloadManagerProvider.getInstance().init();
        AppDownloader.getInstance().initConfig(AppContextProvider.getContext(), "misc_config", new MiscConfigProvider(), new ConfigHandler(context), new ConfigCallback());
        DownloadEventListener eventListener = new DownloadEventListener();
        AppDownloader.getInstance().setEventListener(eventListener);
        DownloaderFactory.getInstance(context).setEventListener(eventListener);
        AppDownloader.getInstance().setActivityListener(new DownloadActivityListener());
        DownloaderConfig.setListenerAdapter(new DownloadListenerAdapter());
        AppDownloader.getInstance().setEventBridge(DownloadEventBridge.getInstance());
        AppDownloader.getInstance().setStatusListener(DownloadStatusListener.getInstance());
    }

    public DownloadApi getDownloadApi() {
        return downloadApi;
    }

    @MainThread
    public void startDownload(final Context context, final int downloadId, final DownloadStatusCallback downloadStatusCallback, final BookingInfo bookingInfo) {
        // The bind is handed to MainThreadDispatcher.post instead of being done inline, so it runs
        // on the main thread.
        MainThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                TaskBinder.taskManagerOf(TaskBinder.this).bindStatusCallback(context, downloadId, downloadStatusCallback, bookingInfo);
            }
        });
    }

    @MainThread
    public void startDownloadTask( final int i, final DownloadStatusCallback downloadStatusCallback, final BookingInfo bookingInfo) {
        MainThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                TaskBinder.taskManagerOf(TaskBinder.this).bindStatusCallback(null, i, downloadStatusCallback, bookingInfo);
            }
        });
    }

    @MainThread
    public void startFileDownload( final int i, final DownloadTaskCallback downloadTaskCallback, final BookingInfo bookingInfo) {
        MainThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                TaskBinder.taskManagerOf(TaskBinder.this).bindTaskCallback(null, i, downloadTaskCallback, bookingInfo);
            }
        });
    }

    @MainThread
    public void startTimedDownload(final String str, final long j, final int i, final EventConfig eventConfig, final DownloadController downloadController, final JSONObject jSONObject) {
        MainThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                TaskBinder.taskManagerOf(TaskBinder.this).handleDownload(str, j, i, eventConfig, downloadController, jSONObject);
            }
        });
    }

    @MainThread
    public void startTimedDownload(final String str, final long j, final int i, final EventConfig eventConfig, final DownloadController downloadController) {
        MainThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                TaskBinder.taskManagerOf(TaskBinder.this).handleDownload(str, j, i, eventConfig, downloadController);
            }
        });
    }

    public AdManager getAdManager() {
        return adManager;
    }

    @MainThread
    public void startTimedDownload(final String str, final long j, final int i, final EventConfig eventConfig, final DownloadController downloadController, final BookingInfo bookingInfo) {
        MainThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                TaskBinder.taskManagerOf(TaskBinder.this).handleDownload(str, j, i, eventConfig, downloadController, bookingInfo);
            }
        });
    }

    @MainThread
    public void setDownloadStatus(final String str, final int i) {
        MainThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                TaskBinder.taskManagerOf(TaskBinder.this).updateDownloadStatus(str, i);
            }
        });
    }

    /**
     * Returns null for an empty or null URL without asking AppDownloader.
     */
    public DownloadInfo queryDownloadInfo(String str) {
        if(TextUtils.isEmpty(str)){
            return null;
        }
        return AppDownloader.getInstance().getDownloadInfo(AppContextProvider.getContext(), str);
    }

    /**
     * Falls back to the URL lookup only when str2 is empty and z is true. Example: ("u", "", true)
     * calls queryDownloadInfo("u"), while ("u", "", false) asks DownloaderFactory with both
     * strings.
     */
    public DownloadInfo queryDownloadInfoByName(String str, String str2, boolean z) {
        if (TextUtils.isEmpty(str2) && z) {
            return queryDownloadInfo(str);
        }
        return DownloaderFactory.getInstance(AppContextProvider.getContext()).getDownloadInfo(str, str2);
    }
}
