/*
 * Answers download checks by delegating to the injected checker provider, and returns false when
 * none exists. Only the background query can instead use AppBackgroundMonitor, when enableReplace
 * is set.
 */
package com.ss.android.paidownloadlib.provider

import com.ss.android.paidownload.api.common.AppBackgroundMonitor
import com.ss.android.paidownload.api.provider.DownloadCheckerProvider
import com.ss.android.paidownloadlib.addownload.AppContextProvider
import com.ss.android.paidownloadlib.util.DownloadLogger

/**
 * 下载中间模块检查能力的实现类
 */
class DownloadCheckerProviderImpl(
    private val enableReplace: Boolean
) : DownloadCheckerProvider {

    override fun check(): Boolean {
        // Also false when no checker is injected, so a missing checker counts as a failed check.
        return AppContextProvider.getCheckerProvider()?.check() ?: false
    }

    override fun isAppBackground(): Boolean {
        // With enableReplace set, the injected provider is bypassed entirely for this query.
        return if (enableReplace) {
            DownloadLogger.info(
                "AdDownloadCheckerProviderImpl",
                "isAppBackground",
                "闭环实现前后台监听逻辑"
            )
            AppBackgroundMonitor.isAppBackground()
        } else {
            DownloadLogger.info(
                "AdDownloadCheckerProviderImpl",
                "isAppBackground",
                "使用端上注入的逻辑实现前后台监听"
            )
            // A missing provider reports foreground (false), not background.
            AppContextProvider.getCheckerProvider()?.isAppBackground() ?: false
        }

    }

    override fun check(
        enableCheckAppBackground: Boolean
    ): Boolean {
        return AppContextProvider.getCheckerProvider()?.check(enableCheckAppBackground) ?: false
    }

    companion object
}
