/*
 * Decides at startup whether to schedule a market-download retain notification, driven by the
 * settings object from AppStateUtils. The two enable flags are checked on the calling thread. If
 * both are on, the rest runs as a job on TaskExecutor, which reads the delay and the strategy from
 * that same object. Strategy 1 passes the earliest model from MarketDownloadRetainHelper to
 * notifyWithCallback with a ColdStartRetainCallback. Strategy 2 picks one download from the
 * id-to-time map in the sp_market_install_retain preferences and passes it to delayNotifyPerTask.
 * Any other strategy value does nothing.
 */
package com.ss.android.paidownloadlib.addownload

import android.content.Context
import android.text.TextUtils
import com.ss.android.download.model.NativeDownloadModel
import com.ss.android.paidownloadlib.TaskExecutor
import com.ss.android.paidownloadlib.addownload.data.DownloadManagerProvider
import com.ss.android.paidownloadlib.addownload.data.SharedPrefsManager
import com.ss.android.paidownloadlib.util.AppStateUtils
import com.ss.android.paidownloadlib.util.DownloadLogger
import com.ss.android.paidownloadlib.util.GlobalInfo
import org.json.JSONObject

object MarketRetainCheckTask : Runnable {
    override fun run() {
        val optJSONArray = AppStateUtils.getMarketRetainSettings()
        //无配置时不检查
        if (optJSONArray == null) {
            return
        }
        // Both switches must be exactly 1, and a missing key reads as 0, so a config that sets
        // only one of them disables the check.
        if (optJSONArray.optInt(
                "enable_market_download_push_retain_opt",
                0
            ) != 1 || optJSONArray.optInt(
                "enable_market_download_push_retain_opt_for_reboot",
                0
            ) != 1
        ) {
            //未开启
            return
        }

        // The settings object is captured by this job, so the delay and strategy come from the
        // values read before it was posted.
        TaskExecutor.getInstance().execute(Runnable {
            // The delay read below defaults to 180000 (180 * 1000) when the setting is absent, and
            // both strategies use it unchanged.
            val sharedPrefs = SharedPrefsManager.getSharedPreferences("sp_market_install_retain", Context.MODE_PRIVATE)
            //获取延迟检测时间
            val delayCheckInterval = optJSONArray.optLong(
                "market_download_push_retain_delay_check_timestamp_for_reboot",
                180 * 1000L
            )
            //获取检测策略
            when (optJSONArray.optInt("market_download_push_retain_strategy")) {
                // optInt without a fallback gives 0 for an absent strategy key, which matches no
                // branch and ends the job.
                1 -> {
                    //最早下载时间的应用为目标应用
                    val targetModel = MarketDownloadRetainHelper.findEarliestModel()
                    if (targetModel != null) {
                        // The params start empty here, whereas strategy 2 fills in source and
                        // strategy before notifying.
                        val params = JSONObject()
                        MarketDownloadRetainHelper.notifyWithCallback(
                            targetModel,
                            ColdStartRetainCallback(
                                params, targetModel, delayCheckInterval
                            ),
                            optJSONArray,
                            true
                        )
                    }
                }
                2 -> {
                    // Today's value is compared with each model's showMarketDownloadPushTimestamp
                    // and is passed to isRetainWindowExpired.
                    val timestamp = GlobalInfo.getCurrentDayTimestamp()
                    //读取存储的timestamp映射关系
                    val modelsJson =
                        sharedPrefs.getString("field_market_uninstalled_download_models_timestamp", null)
                            ?: return@Runnable
                    DownloadLogger.log(
                        "MarketDownloadRetainHelper",
                        "recoverMarketDownloadRecordForReboot",
                        "冷启动后恢复，读sp得到的未下载完成models字符串为:$modelsJson"
                    )
                    // A missing string already ended the job above, and an empty one leads to no
                    // notification either.
                    if (!TextUtils.isEmpty(modelsJson)) {
                        val jsonObject = JSONObject(modelsJson)
                        var candidateModel: NativeDownloadModel? = null
                        // Because this starts at 0, entries whose stored time is 0 or negative can
                        // never be chosen.
                        var targetTimestamp = 0L
                        //第一步，通过保存的id在download框架中获取到模型对象,判断是否在有效时间内
                        for (downloadId in jsonObject.keys()) {
                            // optLong yields -1 when the value can't be read as a number, and such
                            // entries are skipped.
                            val time = jsonObject.optLong(downloadId, -1)
                            if (time == -1L) {
                                continue
                            }
                            // Only entries for which isRetainWindowExpired returns true go on to
                            // the model lookup. Ids with no model in DownloadManagerProvider are
                            // ignored.
                            if (MarketDownloadRetainHelper.isRetainWindowExpired(time, timestamp, downloadId.toLong())) {
                                val model =
                                    DownloadManagerProvider.getInstance().getNativeModelById(downloadId.toLong())
                                if (model != null) {
                                    // The model not yet pushed today with the largest time wins.
                                    if (model.showMarketDownloadPushTimestamp != timestamp && (time > targetTimestamp)) {
                                        //记录最大时间戳
                                        targetTimestamp = time
                                        // Example: with {"11": 500, "12": 900} and neither model
                                        // pushed today, 12 is chosen whatever the iteration order.
                                        // On equal times the entry iterated first stays, because
                                        // the comparison is strict.
                                        candidateModel = model
                                    }
                                }
                            }
                        }

                        //第二步，对选出的任务进行延迟检测
                        if (candidateModel != null) {
                            DownloadLogger.log(
                                "MarketDownloadRetainHelper",
                                "recoverMarketDownloadRecordForReboot",
                                "需要在冷启阶段进行检测的任务为:${candidateModel.mimeTypeSafe}"
                            )
                            //确定展示挽留信息的下载任务
                            val params = JSONObject()
                            params.putOpt(
                                "market_uninstall_push_retain_source",
                                2
                            )
                            params.putOpt("market_uninstall_push_retain_strategy", 2)
                            //开始检测
                            MarketDownloadRetainHelper.delayNotifyPerTask(
                                candidateModel,
                                delayCheckInterval,
                                params
                            )
                        }
                    }
                }
                else -> Unit
            }
        })
    }
}
