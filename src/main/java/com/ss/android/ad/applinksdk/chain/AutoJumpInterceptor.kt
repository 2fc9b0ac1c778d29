/*
 * Decides whether an ad click from a landing page should be stopped as an automatic jump. Clicks
 * that are not ads, do not come from a landing page, or have an empty open URL go straight on to
 * the next interceptor. Otherwise the optimize switch and the interception mode decide which flag
 * triggers interception. When interception happens, autoJump ends the chain: later interceptors
 * never run.
 */
package com.ss.android.ad.applinksdk.chain

import com.ss.android.ad.applinksdk.config.InterceptConfig
import com.ss.android.ad.applinksdk.core.AppLinkEventReporter
import com.ss.android.ad.applinksdk.core.SdkContext
import com.ss.android.ad.applinksdk.util.AppLinkLogger
import com.ss.android.ad.applinksdk.interceptor.AppLinkInterceptor
import com.ss.android.ad.applinksdk.interceptor.InterceptorChain
import com.ss.android.ad.applinksdk.model.AppLinkResult

/**
 * 自动拦截器
 */
internal class AutoJumpInterceptor : AppLinkInterceptor {
    override fun intercept(chain: InterceptorChain): AppLinkResult {
        val clickInfo = chain.model.clickInfo
        if (!clickInfo.isAd || !clickInfo.isFromLandingPage) {
            return chain.proceed()
        }
        val url = clickInfo.openUrl
        if (url.isNullOrEmpty()) {
            return chain.proceed()
        }
        if (InterceptConfig.isAutoInterceptOptimize) {
            // Matching is by substring, so an allow-list entry anywhere inside the URL counts as a
            // match; the first hit is enough.
            val isMatch = SdkContext.allowList.firstOrNull {
                url.contains(it)
            }
            return if (isMatch != null) {
                // The flag is set on the shared click model before proceeding, so later
                // interceptors can read it.
                chain.model.nativeModel.model.inAutoAllowList = true
                chain.proceed()
            } else {
                // In mode 0 the strategy model's auto-jump flag decides; in mode 1 the global
                // switch decides; any other mode value never intercepts.
                if (InterceptConfig.autoInterceptMode == 0) {
                    if (chain.model.strategyModel.isAutoJumpIntercept() && clickInfo.isAutoJump) {
                        autoJump(chain)
                    } else {
                        chain.proceed()
                    }
                }
                else if (InterceptConfig.autoInterceptMode == 1) {
                    if (InterceptConfig.isEnableAutoInterceptGlobal && clickInfo.isAutoJump) {
                        autoJump(chain)
                    } else chain.proceed()
                } else {
                    chain.proceed()
                }
            }
        } else {
            // With optimization off, the allow list is not consulted and only the strategy model's
            // flag decides.
            return if (chain.model.strategyModel.isAutoJumpIntercept() && clickInfo.isAutoJump) {
                autoJump(chain)
            } else {
                chain.proceed()
            }
        }
    }

    /**
     * Marks the click as blocked, reports an auto-open event, and returns success/intercepted
     * without calling proceed.
     */
    private fun autoJump(chain: InterceptorChain): AppLinkResult {
        AppLinkLogger.reportEvent("AppLinkInterceptor", "isAutoJump")
        chain.model.nativeModel.model.blocked = true
        AppLinkEventReporter.reportAutoOpen(chain.model.nativeModel)
        val result = AppLinkResult(
            AppLinkResult.ResultType.success(),
            AppLinkResult.ResultMessage.intercepted()
        )
        // Async callers also get the result through the task callback, because the returned value
        // alone does not reach them.
        if (chain.model.nativeModel.status?.isAsync == true) {
            chain.model.nativeModel.task?.onOpenResult(result)
        }
        return result
    }
}
