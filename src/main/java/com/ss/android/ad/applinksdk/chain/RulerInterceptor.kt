/*
 * Checks the open URL against AppLinkHandler's supported-URL rules. A missing context ends the
 * chain with failure/contextNull. An unsupported URL reports a not-match event and ends the chain
 * with failure/urlNotSupported, also passing the result to the async callback. Only supported URLs
 * proceed.
 */
package com.ss.android.ad.applinksdk.chain

import com.ss.android.ad.applinksdk.core.AppLinkEventReporter
import com.ss.android.ad.applinksdk.core.AppLinkHandler
import com.ss.android.ad.applinksdk.util.AppLinkLogger
import com.ss.android.ad.applinksdk.interceptor.Interceptor2
import com.ss.android.ad.applinksdk.interceptor.InterceptorChain
import com.ss.android.ad.applinksdk.model.AppLinkResult
import org.json.JSONObject

/**
 * 规则库拦截器
 */
internal class RulerInterceptor : Interceptor2 {
    override fun intercept(chain: InterceptorChain): AppLinkResult {
        val context = chain.model.context
        if (context != null) {
            val isSupported = AppLinkHandler.isSupportedUrl(chain.model.clickInfo.openUrl)
            return if (isSupported) {
                chain.proceed()
            } else {
                AppLinkEventReporter.sendEvent("bdal_ruler_not_match",
                    kotlin.runCatching {
                        JSONObject().putOpt("do_not_handle_url", chain.model.clickInfo.openUrl)
                    }.getOrNull())
                val appLinkResult = AppLinkResult(
                    AppLinkResult.ResultType.failure(),
                    AppLinkResult.ResultMessage.urlNotSupported()
                )
                if (chain.model.nativeModel.status?.isAsync == true) {
                    chain.model.nativeModel.task?.onOpenResult(appLinkResult)
                }
                appLinkResult
            }
        } else {
            // Unlike the unsupported-URL branch, this path does not notify the async task
            // callback.
            AppLinkLogger.logMessage("context not init")
            return AppLinkResult(
                AppLinkResult.ResultType.failure(),
                AppLinkResult.ResultMessage.contextNull()
            )
        }
    }
}
