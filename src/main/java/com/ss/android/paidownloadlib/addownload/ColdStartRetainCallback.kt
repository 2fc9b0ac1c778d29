/*
 * Supplies the callback for the cold-start fallback path of the daily market-download retain push.
 * Once the restore step completes, it tags the shared JSON with strategy 1 and source 2, reports
 * the try-show event, and hands off to the delayed daily check.
 */
package com.ss.android.paidownloadlib.addownload

import com.ss.android.download.model.NativeDownloadModel
import com.ss.android.paidownloadlib.event.EventReporter
import com.ss.android.paidownloadlib.util.DownloadLogger
import com.ss.android.paidownloadlib.util.JsonUtils
import org.json.JSONObject

class ColdStartRetainCallback(private val jsonObject: JSONObject, private val model: NativeDownloadModel, private val delayMillis: Long) : RetainCallback {
    override fun onComplete() {
        DownloadLogger.log(
            "MarketDownloadRetainHelper",
            "delayNotifyMarketInstallPerDay",
            "冷启兜底场景数据恢复完成，进入延时检测逻辑"
        )
        JsonUtils.safePut(
            jsonObject,
            "market_uninstall_push_retain_strategy",
            1
        )
        JsonUtils.safePut(
            jsonObject,
            "market_uninstall_push_retain_source",
            2
        )
        EventReporter.getInstance().sendEvent("bdal_try_show_market_download_push_retain", jsonObject, model)
        // Passing true makes DayRetainPushRunnable queue a bind command for the model's controller
        // before its show check.
        MarketDownloadRetainHelper.notifyMarketInstall(delayMillis, model, jsonObject, true)
    }
}
