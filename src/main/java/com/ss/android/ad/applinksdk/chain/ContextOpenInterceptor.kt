/*
 * Final step of the chain: it never calls proceed. It reports the click and then opens the link
 * through AppLinkHandler using the model's context. For async opens the work is posted with a
 * delay, and the caller immediately gets a fixed async-success result. On success it records the
 * open event, caches the model, schedules a duration report and saves a back record. On failure it
 * reports the failure message and URL.
 */
package com.ss.android.ad.applinksdk.chain

import com.ss.android.ad.applinksdk.core.AppLinkEventReporter
import com.ss.android.ad.applinksdk.core.AppLinkHandler
import com.ss.android.ad.applinksdk.lifecycle.AppBackStore
import com.ss.android.ad.applinksdk.lifecycle.AppForegroundMonitor
import com.ss.android.ad.applinksdk.util.AppLinkCache
import com.ss.android.ad.applinksdk.util.DelayedExecutor
import com.ss.android.ad.applinksdk.interceptor.Interceptor2
import com.ss.android.ad.applinksdk.interceptor.InterceptorChain
import com.ss.android.ad.applinksdk.model.AppLinkResult
import org.json.JSONObject

internal class ContextOpenInterceptor: Interceptor2 {

    override fun intercept(chain: InterceptorChain): AppLinkResult {
        AppLinkEventReporter.reportClick(chain.model.nativeModel)
        val openOptions = chain.model.nativeModel.status
        return if (openOptions?.isAsync == true) {
            // The delay comes from status.delayMillis, or 500 ms if that is null. The real outcome
            // reaches the caller only through task.onOpenResult inside openWithContext.
            DelayedExecutor.postDelayed({ openWithContext(chain) },
                chain.model.nativeModel.status?.delayMillis ?: 500L)
            // 异步API返回的结果标准写死，因为不能确定结果，异步会直接返回成功
            AppLinkResult(AppLinkResult.ResultType.success(),
                AppLinkResult.ResultMessage.asyncSuccess())
        } else openWithContext(chain)
    }

    private fun openWithContext(chain: InterceptorChain): AppLinkResult {
        // context!! throws if the model has no context, so a context must be present before this
        // interceptor runs.
        val result = AppLinkHandler.open(chain.model.context!!, chain.model.nativeModel)
        if (result.isDefaultType) {
            AppLinkEventReporter.reportOpenEvent(chain.model.nativeModel)
            AppLinkCache.cacheModel(chain.model.nativeModel)
            AppForegroundMonitor.scheduleDurationReport(chain.model.nativeModel)
            AppBackStore.saveRecord(chain.model.nativeModel)
        } else {
            // The JSON is built inside runCatching; if building fails, the report is sent with
            // null extra data instead of throwing.
            AppLinkEventReporter.reportDeeplinkResult(false, chain.model.nativeModel, kotlin.runCatching {
                JSONObject().putOpt("open_fail_message", result.message)
                    .putOpt("open_url", chain.model.clickInfo.openUrl)
            }.getOrNull())
        }
        val openOptions = chain.model.nativeModel.status
        // Only async opens use the callback, since sync callers get the return value directly.
        if (openOptions?.isAsync == true) {
            chain.model.nativeModel.task?.onOpenResult(result)
        }
        return result
    }
}
