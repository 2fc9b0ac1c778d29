/*
 * Final step of the chain: it opens the model through AppLinkRouter and never calls proceed. On
 * success it reports the open, schedules a duration report and saves a back record; on failure it
 * reports the failure message.
 */
package com.ss.android.ad.applinksdk.interceptor.open

import com.ss.android.ad.applinksdk.core.AppLinkEventReporter
import com.ss.android.ad.applinksdk.core.AppLinkRouter
import com.ss.android.ad.applinksdk.lifecycle.AppBackStore
import com.ss.android.ad.applinksdk.lifecycle.AppForegroundMonitor
import com.ss.android.ad.applinksdk.interceptor.AppLinkInterceptor
import com.ss.android.ad.applinksdk.interceptor.InterceptorChain
import com.ss.android.ad.applinksdk.model.AppLinkResult
import org.json.JSONObject

internal class OpenUrlInterceptor: AppLinkInterceptor {

    override fun intercept(chain: InterceptorChain): AppLinkResult {
        // Auto-open clicks report a click only when the report-only flag is set. Every other click
        // always reports one.
        if (chain.model.nativeModel.status?.isAutoOpen == true) {
            if (chain.model.nativeModel.status?.isReportOnly == true) {
                AppLinkEventReporter.reportClick(chain.model.nativeModel)
            }
        } else {
            AppLinkEventReporter.reportClick(chain.model.nativeModel)
        }
        // A new router instance is created for each call.
        val result = AppLinkRouter().route(chain.model.nativeModel)
        if (result.isDefaultType) {
            AppLinkEventReporter.reportOpenEvent(chain.model.nativeModel)
            AppForegroundMonitor.scheduleDurationReport(chain.model.nativeModel)
            AppBackStore.saveRecord(chain.model.nativeModel)
        } else {
            AppLinkEventReporter.reportDeeplinkResult(false, chain.model.nativeModel, kotlin.runCatching {
                JSONObject().putOpt("open_fail_message", result.message)
                    .putOpt("open_url", chain.model.clickInfo.packageName)
            }.getOrNull())
        }
        return result
    }
}
