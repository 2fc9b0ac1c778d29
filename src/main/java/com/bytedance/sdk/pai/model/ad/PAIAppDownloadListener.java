package com.bytedance.sdk.pai.model.ad;

/**
 * Callbacks for app download progress: start, pause, idle, failure with an error string, finish
 * and install.
 */
public interface PAIAppDownloadListener {
    /**
     * 下载失败
     */
    void onDownloadFailed(String error);

    /**
     * 下载完成
     */
    void onDownloadFinished();

    /**
     * 安装完成
     */
    void onInstalled();

    /**
     * 下载开始
     */
    void onDownloadStart();

    /**
     * 下载暂停
     */
    void onDownloadPaused();

    /**
     * 下载待机
     */
    void onIdle();
}
