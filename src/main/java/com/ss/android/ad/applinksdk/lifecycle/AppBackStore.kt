/*
 * Keeps the last app link opened and, on the next return to foreground, reports an app-back event
 * if that return came within 24 hours. saveRecord writes the model under one fixed key, so each
 * save replaces the one before. onForeground reads that record, reports it and clears it.
 */
package com.ss.android.ad.applinksdk.lifecycle

import android.content.Context
import com.ss.android.ad.applinksdk.core.AppLinkEventReporter
import com.ss.android.ad.applinksdk.core.SdkContext
import com.ss.android.ad.applinksdk.model.NativeAppLinkModel
import org.json.JSONObject
import java.util.concurrent.TimeUnit

// 活动回流事件统计

internal object AppBackStore : LifecycleListener {

    fun saveRecord(model: NativeAppLinkModel) {
        SdkContext.application
            ?.getSharedPreferences("sp_ad_open_appback", Context.MODE_PRIVATE)
            ?.edit()
            ?.putString("1", model.toString())
            ?.apply()
    }

    override fun onForeground() {
        val sp = SdkContext.application?.getSharedPreferences("sp_ad_open_appback", Context.MODE_PRIVATE)
        val record = sp?.getString("1", null)
        if (record != null) {
            NativeAppLinkModel.fromJson(record)?.also { model ->
                val duration = AppForegroundMonitor.resumeTimeMillis - model.applinkTime
                // This return leaves onForeground itself, not just the lambda, so the removal
                // below is skipped and the record stays until the next saveRecord replaces it.
                if (duration > TimeUnit.HOURS.toMillis(24)) return
                AppLinkEventReporter.reportOpenAppBack(
                    model = model,
                    extra = runCatching { JSONObject().putOpt("duration", duration) }.getOrNull()
                )
            }
            // Also runs when fromJson could not parse the record, so an unreadable record is
            // dropped too.
            sp?.edit()?.remove("1")?.apply()
        }
    }

    override fun onBackground() {
    }
}
