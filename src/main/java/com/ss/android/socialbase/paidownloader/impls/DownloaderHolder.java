/*
 * Hands out one shared Downloader of each kind, created lazily with double-checked locking on the
 * class. A caller asking for download work gets the provider-built custom downloader when that
 * feature is enabled and one is available. Every other caller gets the default DigestUtils
 * instance.
 */
package com.ss.android.socialbase.paidownloader.impls;

import com.ss.android.socialbase.paidownloader.downloader.DownloadComponents;
import com.ss.android.socialbase.paidownloader.downloader.Downloader;

public class DownloaderHolder {

    /**
     * These fields are volatile so that the double-checked reads outside the lock see a fully
     * published instance.
     */
    private static volatile Downloader defaultDownloader;
    private static volatile Downloader customDownloader;

    public static Downloader getDownloader(boolean forDownload) {
        if (forDownload && DownloadComponents.isCustomDownloaderEnabled()) {
            if (customDownloader == null) {
                synchronized (DownloaderHolder.class) {
                    if (customDownloader == null) {
                        DownloadComponents.DownloaderProvider factoryHolder = DownloadComponents.getDownloaderProvider();
                        if (factoryHolder != null) {
                            // If no provider is registered, or it returns null, the field stays
                            // null and creation is tried again on the next call.
                            customDownloader = factoryHolder.provideDownloader();
                        }
                    }
                }
            }
            if (customDownloader != null) {
                return customDownloader;
            }
        }
        return getDefaultDownloader();
    }

    private static Downloader getDefaultDownloader() {
        if (defaultDownloader == null) {
            synchronized (DownloaderHolder.class) {
                if (defaultDownloader == null) {
                    defaultDownloader = new DigestUtils();
                }
            }
        }
        return defaultDownloader;
    }

}
