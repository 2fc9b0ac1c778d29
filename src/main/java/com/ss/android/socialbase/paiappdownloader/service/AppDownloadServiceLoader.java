/*
 * Lazily prepares the parent DownloadServiceLoader registry for the app-download module and hands
 * out services from it. Unless markInitialized ran first, the first getService call asks the
 * parent to loadServices for this loader's class name. If that returns false, a no-op
 * implementation is registered for each of six service interfaces. The volatile initialized flag
 * is checked again under a lock on the parent class, which keeps a completed setup from running a
 * second time across threads.
 */
package com.ss.android.socialbase.paiappdownloader.service;

import com.ss.android.socialbase.paidownloader.log.Logger;

/**
 * AppDownload 服务加载器
 */
public class AppDownloadServiceLoader extends com.ss.android.socialbase.paidownloader.service.DownloadServiceLoader {

    private static final String TAG = "a";
    private static volatile boolean initialized = false;

    /**
     * Sets the flag without loading or registering anything. Later getService calls then go
     * straight to findService.
     */
    public static void markInitialized() {
        initialized = true;
    }

    private static void registerDefaultServices(String expectedImplClassName) {
        synchronized (com.ss.android.socialbase.paidownloader.service.DownloadServiceLoader.class) {
            // This second check under the lock is needed because another thread may have finished
            // setup between getService's unlocked check and entering this block.
            if (initialized) return;

            if (com.ss.android.socialbase.paidownloader.service.DownloadServiceLoader.loadServices(expectedImplClassName)) {
                initialized = true;
                return;
            }
            // Reached only when loadServices returns false. Each listed interface gets a no-op
            // instance in the registry.
            com.ss.android.socialbase.paidownloader.service.DownloadServiceLoader.registerService(AppDownloadService.class, new AppDownloadService.NoOpAppDownloadService());
            com.ss.android.socialbase.paidownloader.service.DownloadServiceLoader.registerService(AppIntentHandler.class, new AppIntentHandler.NoOpAppIntentHandler());
            com.ss.android.socialbase.paidownloader.service.DownloadServiceLoader.registerService(PackageInfoProvider.class, new PackageInfoProvider.NoOpPackageInfoProvider());
            com.ss.android.socialbase.paidownloader.service.DownloadServiceLoader.registerService(AppDownloadDelegate.class, new AppDownloadDelegate.NoOpAppDownloadDelegate());
            com.ss.android.socialbase.paidownloader.service.DownloadServiceLoader.registerService(JobServiceCallback.class, new JobServiceCallback.NoOpJobServiceCallback());
            com.ss.android.socialbase.paidownloader.service.DownloadServiceLoader.registerService(AppInstallCallback.class, new AppInstallCallback.NoOpAppInstallCallback());
            Logger.log(TAG, "loadDefaultService", "Register default appdownload service");
            // The flag is set only after all registrations. If a registerService call throws, the
            // flag stays false and the next getService retries the whole setup.
            initialized = true;
        }
    }

    public static <T> T getService(Class<T> clazz) {
        if (!initialized) {
            registerDefaultServices("com.ss.android.socialbase.paiappdownloader.service.AppDownloadServiceLoader");
        }
        return com.ss.android.socialbase.paidownloader.service.DownloadServiceLoader.findService(clazz);
    }
}
