/*
 * Stops an ad click from a landing page when its open URL contains any block-list entry. Matching
 * clicks are marked blocked, reported as a click, and end the chain with success/intercepted. All
 * other clicks proceed unchanged.
 */
package com.ss.android.ad.applinksdk.chain

import com.ss.android.ad.applinksdk.core.AppLinkEventReporter
import com.ss.android.ad.applinksdk.util.AppLinkConfig
import com.ss.android.ad.applinksdk.util.AppLinkLogger
import com.ss.android.ad.applinksdk.interceptor.AppLinkInterceptor
import com.ss.android.ad.applinksdk.interceptor.InterceptorChain
import com.ss.android.ad.applinksdk.model.AppLinkResult

/**
 * 黑名单拦截器
 */
internal class BlockListInterceptor: AppLinkInterceptor {
    override fun intercept(chain: InterceptorChain): AppLinkResult {
        val clickInfo = chain.model.clickInfo
        if (!clickInfo.isAd || !clickInfo.isFromLandingPage) {
            return chain.proceed()
        }
        val url = clickInfo.openUrl
        if (url.isNullOrEmpty()) {
            return chain.proceed()
        }
        // Entries from the strategy model parsed from logExtra are appended to the configured
        // block list before matching.
        val blockList = AppLinkConfig.getBlockList().apply {
            addAll(chain.model.strategyModel.getInterceptorBlocklist())
        }

        // Substring match: an entry such as "foo" blocks any URL that contains "foo".
        val isMatch = blockList.firstOrNull {
            url.contains(it)
        }
        return if (isMatch != null) {
            AppLinkLogger.reportEvent("AppLinkInterceptor", "$url in blockList")
            chain.model.nativeModel.model.blocked = true
            AppLinkEventReporter.reportClick(chain.model.nativeModel)
            val appLinkResult = AppLinkResult(AppLinkResult.ResultType.success(),
                AppLinkResult.ResultMessage.intercepted())
            // The async task callback receives the same result that is returned here.
            if (chain.model.nativeModel.status?.isAsync == true) {
                chain.model.nativeModel.task?.onOpenResult(appLinkResult)
            }
            appLinkResult
        } else {
            chain.proceed()
        }
    }
}
