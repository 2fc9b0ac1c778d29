/*
 * Forwards item clicks, management-page jumps and app-open requests to the action provider
 * injected through AppContextProvider. When no provider was present at construction, each method
 * logs an error instead.
 */
package com.ss.android.paidownloadlib.provider

import android.content.Context
import com.ss.android.paidownload.api.download.DownloadExtra
import com.ss.android.paidownload.api.download.DownloadListener
import com.ss.android.paidownload.api.download.DownloadModel
import com.ss.android.paidownload.api.provider.DownloadActionProvider
import com.ss.android.paidownloadlib.addownload.AppContextProvider
import com.ss.android.paidownloadlib.util.DownloadLogger

class DownloadActionProviderImpl : DownloadActionProvider {

    /**
     * Captured once at construction, so a provider injected later is never used; each method then
     * only logs.
     */
    private val hasActionProvider = AppContextProvider.getActionProvider() != null

    override fun onItemClick(
        context: Context?, model: DownloadModel, extra: DownloadExtra?, listener: DownloadListener?
    ) {
        if (hasActionProvider) {
            // The safe call still guards the lookup, because the provider is read again at call
            // time.
            AppContextProvider.getActionProvider()?.onItemClick(context, model, extra, listener)
        } else {
            // Nothing is thrown and the listener is not notified; the failure is only logged.
            DownloadLogger.error(
                "AdDownloadActionProviderImpl",
                "onItemClick",
                "未注入跳转能力,执行失败"
            )
        }
    }

    override fun onJumpManagementPage(
        context: Context?, model: DownloadModel, extra: DownloadExtra?, listener: DownloadListener?
    ) {
        if (hasActionProvider) {
            AppContextProvider.getActionProvider()?.onJumpManagementPage(context, model, extra, listener)
        } else {
            DownloadLogger.error(
                "AdDownloadActionProviderImpl",
                "onJumpManagementPage",
                "未注入跳转能力,执行失败"
            )
        }
    }

    override fun onOpenApp(
        context: Context?, model: DownloadModel?, extra: DownloadExtra?, listener: DownloadListener?,
        openUrl: String?, webUrl: String?
    ) {
        if (hasActionProvider) {
            // openUrl and webUrl are passed through unchanged, and handling them is left to the
            // injected provider.
            AppContextProvider.getActionProvider()?.onOpenApp(context, model, extra, listener, openUrl, webUrl)
        } else {
            DownloadLogger.error(
                "AdDownloadActionProviderImpl",
                "onOpenApp",
                "未注入跳转能力,执行失败"
            )
        }
    }

    companion object
}
