/*
 * Handles http and https open URLs; other schemes, including URLs with no scheme, pass through
 * untouched. A supported web URL is reported, may be rewritten to the hap scheme, and is then
 * passed on. An unsupported one ends the chain with failure/urlNotSupported, and async callers are
 * notified through the task callback.
 */
package com.ss.android.ad.applinksdk.chain

import android.net.Uri
import com.ss.android.ad.applinksdk.core.AppLinkEventReporter
import com.ss.android.ad.applinksdk.util.AppLinkConfig
import com.ss.android.ad.applinksdk.util.AppLinkUtils
import com.ss.android.ad.applinksdk.interceptor.Interceptor2
import com.ss.android.ad.applinksdk.interceptor.InterceptorChain
import com.ss.android.ad.applinksdk.model.AppLinkResult
import org.json.JSONObject

internal class HttpUrlInterceptor: Interceptor2 {

    override fun intercept(chain: InterceptorChain): AppLinkResult {
        val url = chain.model.clickInfo.openUrl
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        if (scheme == "https" || scheme == "http") {
            val result = AppLinkUtils.isSupportedUrl(url)
            return if (result) {
                // The event records the URL as it was before any rewrite, because url is the local
                // copy read above.
                AppLinkEventReporter.sendEvent("bdal_applink_quick_url_http",
                    kotlin.runCatching {
                        JSONObject().putOpt("open_url", url)
                            .put("cid", chain.model.clickInfo.cid)
                    }.getOrNull())
                // The rewrite must happen before proceed so that later interceptors see the new
                // openUrl on the shared click model.
                applyQuickUrlChange(url, chain)
                chain.proceed()
            } else {
                AppLinkEventReporter.sendEvent("bdal_ruler_not_match",
                    kotlin.runCatching {
                        JSONObject().putOpt("do_not_handle_url", url)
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
            return chain.proceed()
        }

    }

    /**
     * 处理快应用URL转换逻辑
     */
    private fun applyQuickUrlChange(url: String?, chain: InterceptorChain) {
        if (url.isNullOrEmpty()) return
        // The rewrite is off unless the AB setting is present and non-zero, because a missing key
        // yields 0.
        val ABSettings = AppLinkConfig.abSettings
        val enableChangeUrl =
            ABSettings.optInt(
                "enable_change_quick_url",
                0
            )
        if (enableChangeUrl == 0) return

        if (url.contains("http://hapjs.org/app")) {
            chain.model.clickInfo.openUrl = url.replace("http://hapjs.org/app", "hap://app")
        } else {
            chain.model.clickInfo.openUrl = url.replace("https://hapjs.org/app", "hap://app")
        }
    }
}
