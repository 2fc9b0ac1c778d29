/*
 * Manages the link to the external app store: registering and later unregistering the status
 * broadcast receiver, telling whether a download belongs to the store, and actively asking the
 * store's content provider for a package's status. Registration and querying both need the ad
 * config flag enable_miui_market_download_listener_opt to be exactly 1. scheduleUnregister reads a
 * configurable delay and then calls unregisterReceiver. The single receiver instance and the
 * registered flag are shared object state, so both calls act on the same receiver. Query results
 * are returned as JSON and also reported as events.
 */
package com.ss.android.paidownloadlib.addownload.market

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.ss.android.download.model.NativeDownloadModel
import com.ss.android.paidownload.api.settings.AdSettingsProvider
import com.ss.android.paidownloadlib.TaskExecutor
import com.ss.android.paidownloadlib.addownload.AppContextProvider
import com.ss.android.paidownloadlib.addownload.ServiceLocator
import com.ss.android.paidownloadlib.event.EventReporter
import com.ss.android.paidownloadlib.utils.DownloadLogger
import com.ss.android.socialbase.paiappdownloader.util.AppDownloadUtils
import org.json.JSONObject

object MiuiMarketService {

    /**
     * One instance is reused so unregisterReceiver releases the same object that registerReceiver
     * handed to the context.
     */
    private var receiver = MiuiMarketDownloadReceiver()

    /**
     * Guards against registering twice and against unregistering a receiver that was never
     * registered.
     */
    private var registered = false

    /**
     * 注册小米商店的广播接收器，用于小米转化状态的广播接收
     */
    fun registerReceiver() {
        if (registered) {
            return
        }
        val settings = ServiceLocator.get(AdSettingsProvider::class.java)?.adConfig
        val context = AppContextProvider.getContext() ?: return
        if (null != settings) {
            val adBean = settings.optJSONObject("ad")
            if (adBean != null) {
                // 只有在存在小米商店开关的前提下才进行广播的注册
                val enableMarketListener = adBean.optInt("enable_miui_market_download_listener_opt", 0)
                // A missing key falls back to 0, so a missing ad object, key or context leaves the
                // receiver unregistered and the call can simply be repeated later.
                if (enableMarketListener == 1) {
                    DownloadLogger.info(
                        "MiuiMarketServiceImpl",
                        "registerMiuiBroadcast",
                        "开启小米商店转化状态同步开关，允许对广播进行注册"
                    )
                    try {
                        context.registerReceiver(
                            receiver,
                            IntentFilter("com.xiaomi.market.DIRECT_MAIL_STATUS")
                        )
                        // Set only after the platform call returns, so a registration that throws
                        // leaves the flag false and a later call tries again.
                        registered = true
                    } catch (e: Exception) {
                        DownloadLogger.warn(
                            "MiuiMarketServiceImpl",
                            "registerMiuiBroadcast",
                            "注册广播时出现异常:${e.message}"
                        )
                    }
                }
            }
        }
    }

    /**
     * 对小米商店的广播接收器进行解注册
     */
    fun unregisterReceiver() {
        if (!registered) {
            return
        }
        val context = AppContextProvider.getContext()
        try {
            context?.unregisterReceiver(receiver)
            registered = false
            DownloadLogger.info(
                "MiuiMarketServiceImpl",
                "unRegisterMiuiBroadcast",
                "转化流程结束，尝试对广播进行解注册"
            )
        } catch (e: Exception) {
            DownloadLogger.warn("MiuiMarketServiceImpl", "unRegisterMiuiBroadcast", "对广播解注册时出现异常${e.message}")
        }
    }

    /**
     * 按配置的延迟时间对广播接收器进行解注册
     */
    fun scheduleUnregister() {
        val settings = ServiceLocator.get(AdSettingsProvider::class.java)?.adConfig
        // The default is 5 * 60 * 1000 = 300000 ms, used when config or its ad object is absent;
        // an ad object without the key gives the same value.
        var delayTime = 5 * 60 * 1000L
        if (null != settings) {
            val adBean = settings.optJSONObject("ad")
            if (adBean != null) {
                delayTime = adBean.optLong(
                    "miui_broadcast_unregister_delay_time_millis",
                    5 * 60 * 1000L
                )
            }
        }
        // Each call schedules its own task; because unregisterReceiver checks the flag, only the
        // first task to run after a registration does anything and later ones return at once.
        TaskExecutor.instance().schedule(Runnable {
            unregisterReceiver()
        }, delayTime)
    }

    /**
     * 判断当前是否是小米商店的下载任务
     */
    fun isMiuiMarketDownload(downloadModel: NativeDownloadModel?): Boolean {
        // True only for a non-null model whose scene equals 4 and only when AppDownloadUtils
        // reports the market as supported.
        return null != downloadModel &&
                downloadModel.scene == 4 &&
                AppDownloadUtils.isMarketSupported()
    }

    /**
     * 主动向小米商店请求当前应用的下载状态
     */
    fun queryDownloadStatus(downloadModel: NativeDownloadModel?): JSONObject? {
        // Returns null when the model, context, config, ad object or flag is missing; otherwise a
        // JSON with miui_market_query_result 1 after a provider call, or 2 when the call throws.
        if (null != downloadModel) {
            val context = AppContextProvider.getContext()
            if (context != null) {
                val settings = ServiceLocator.get(AdSettingsProvider::class.java)?.adConfig
                if (settings != null) {
                    val adBean = settings.optJSONObject("ad")
                    if (adBean != null
                    ) {
                        val enableMarketListener = adBean.optInt(
                            "enable_miui_market_download_listener_opt",
                            0
                        )
                        if (enableMarketListener == 1) {
                            // 小米商店开关开启才可进行查询
                            val info = Bundle()
                            // The model's mimeTypeSafe value is sent as the only entry of
                            // packageNames, and the same value is compared again in
                            // buildQueryResult.
                            info.putStringArrayList(
                                "packageNames",
                                arrayListOf(downloadModel.mimeTypeSafe)
                            )
                            try {
                                // Start time for the elapsed time stored as
                                // miui_market_query_timestamp, which is a duration in milliseconds
                                // rather than a clock time.
                                val queryCallTimeMillis = System.currentTimeMillis()
                                DownloadLogger.info(
                                    "MiuiMarketServiceImpl",
                                    "queryMiuiContentResolver",
                                    "尝试通过contentResolver主动向小米商店查询转化状态"
                                )
                                val bundle = context.contentResolver.call(
                                    Uri.parse("content://com.xiaomi.market.provider.DirectMailProvider/status"),
                                    "queryDownloadStatus",
                                    null,
                                    info
                                )
                                // A null bundle or empty list still counts as a successful query:
                                // it is reported with the model's own package and with status and
                                // progress of -1, which buildQueryResult turns into code 3000.
                                val packageNameList = bundle?.getParcelableArrayList<Bundle>("packageNames")
                                // 返回查询的结果
                                if (packageNameList == null || packageNameList.isEmpty()) {
                                    // 查询结果为空
                                    return buildQueryResult(
                                        downloadModel.mimeTypeSafe,
                                        -1,
                                        -1,
                                        System.currentTimeMillis() - queryCallTimeMillis,
                                        downloadModel
                                    ).also {
                                        EventReporter.instance().report(
                                            "bdal_miui_market_query_convert_status_success",
                                            it,
                                            downloadModel
                                        )
                                    }
                                } else {
                                    // Only the first entry is read, matching the single package
                                    // that was sent.
                                    val resultMap = packageNameList.first()
                                    val packageName = resultMap?.getString("packageName")
                                    // The -1 fallback applies only when the entry is null; for a
                                    // present entry without the key, Bundle.getInt gives 0, so
                                    // status 0 and progress 0 end as code 3003 with 0 percent.
                                    val status = resultMap?.getInt("status") ?: -1
                                    val progress = resultMap?.getInt("progress") ?: -1
                                    val queryTotalCall =
                                        System.currentTimeMillis() - queryCallTimeMillis
                                    DownloadLogger.info(
                                        "MiuiMarketServiceImpl",
                                        "queryMiuiContentResolver",
                                        "查询成功,包名为${packageName}," +
                                                "当前状态为${status}," +
                                                "当前进度为${progress}," +
                                                "总体耗时为${queryTotalCall}"
                                    )
                                    return buildQueryResult(
                                        packageName,
                                        status,
                                        progress,
                                        queryTotalCall,
                                        downloadModel
                                    ).also {
                                        EventReporter.instance().report(
                                            "bdal_miui_market_query_convert_status_success",
                                            it,
                                            downloadModel
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                // 查询状态异常
                                DownloadLogger.warn(
                                    "MiuiMarketServiceImpl",
                                    "queryMiuiContentResolver",
                                    "查询应用状态出现异常${e.message}"
                                )
                                // On any exception the result holds only miui_market_query_result
                                // 2, and no event is reported.
                                return JSONObject().also {
                                    it.putOpt("miui_market_query_result", 2)
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds the success body; the status code is chosen in steps, so a valid progress can
     * override it.
     */
    private fun buildQueryResult(
        querySuccessPackage: String?,
        status: Int,
        progress: Int,
        queryTotalCall: Long,
        downloadModel: NativeDownloadModel?
    ): JSONObject {
        val json = JSONObject()
        json.putOpt("miui_market_query_result", 1)
        json.putOpt(
            "miui_market_download_real_package_name",
            querySuccessPackage
        )
        json.putOpt("miui_market_query_timestamp", queryTotalCall)
        // 状态和进度都没有时，状态码按3000处理
        if (status != -1) {
            json.putOpt("miui_market_download_status_code", status)
        } else if (progress == -1) {
            json.putOpt("miui_market_download_status_code", 3000)
        }
        // Any progress from 0 to 100 overwrites the code with 3003 and adds the percent: status 2
        // with progress 40 ends as 3003 and 40; status 5 with progress -1 keeps 5; both -1 gives
        // 3000 from above; status -1 with progress 150 leaves no code at all.
        if (progress in 0..100) {
            json.putOpt("miui_market_download_percent", progress)
            json.putOpt("miui_market_download_status_code", 3003)
        }

        // Set only when the store returned a non-empty package that differs from the model's
        // mimeTypeSafe; an empty or null package never sets it.
        if (!TextUtils.isEmpty(querySuccessPackage) &&
            !TextUtils.equals(querySuccessPackage, downloadModel?.mimeTypeSafe)
        ) {
            json.putOpt("miui_market_package_name_error_sign", 1)
        }
        return json
    }

}
