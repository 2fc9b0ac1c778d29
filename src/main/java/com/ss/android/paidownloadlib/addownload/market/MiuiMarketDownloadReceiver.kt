/*
 * Turns status broadcasts from the external app store into analytics events for ad downloads.
 * onReceive filters by action and reads the status code and package name from the extras.
 * handleBroadcast then looks up the local download model for that package, picks an event name by
 * status code and reports it with a body from buildStatusJson. For the install-finished code it
 * may also, when remote config allows, push a status update to AdDownloadManager on a background
 * executor. The receiver keeps no state between broadcasts.
 */
package com.ss.android.paidownloadlib.addownload.market

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ss.android.download.model.NativeDownloadModel
import com.ss.android.paidownload.api.settings.AdSettingsProvider
import com.ss.android.paidownloadlib.AdDownloadManager
import com.ss.android.paidownloadlib.TaskExecutor
import com.ss.android.paidownloadlib.addownload.ServiceLocator
import com.ss.android.paidownloadlib.addownload.model.DownloadManagerProvider
import com.ss.android.paidownloadlib.event.EventReporter
import com.ss.android.paidownloadlib.utils.DownloadLogger
import org.json.JSONObject

class MiuiMarketDownloadReceiver : BroadcastReceiver() {

    private val logTag = "MiuiMarketDownloadReceiver"


    /**
     * Returns without work on a null context, a null intent or any action other than the store's
     * status action.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (null == context) return

        val action = intent?.action

        if (null == intent || !TextUtils.equals(action, "com.xiaomi.market.DIRECT_MAIL_STATUS")) {
            return
        }

        val extraBundle = intent.extras
        // Bundle.getInt yields 0 when the key is absent, so statusCode is null only when the
        // intent has no extras; a missing code arrives as 0 and ends in the warning branch.
        val statusCode = extraBundle?.getInt("statusCode")
        val packageName = extraBundle?.getString("packageName")

        DownloadLogger.info(
            logTag, "onReceive",
            "接收到小米商店的广播,包名为${packageName},对应的转化状态为${statusCode}"
        )

        // 处理广播内容
        handleBroadcast(packageName, statusCode)
    }

    /**
     * Maps one status code to one reported event; a null package name or code drops the broadcast
     * silently.
     */
    private fun handleBroadcast(packageName: String?, statusCode: Int?) {
        if (packageName == null || statusCode == null) {
            // 数据异常
            return
        }
        // An empty package name skips the lookup, so the model is null and the reported body
        // carries the error sign.
        val downloadModel =
            if (TextUtils.isEmpty(packageName)) null
            else DownloadManagerProvider.instance().getModel(packageName)
        when (statusCode) {
            1001,
            1004,
            1005,
            -> {
                DownloadLogger.info(logTag, "handleMiuiBroadcast", "前置检查失败，未能成功开始下载")
                EventReporter.instance().report(
                    "bdal_miui_market_check_failed",
                    buildStatusJson(packageName, statusCode, downloadModel),
                    downloadModel
                )
            }

            3001 -> {
                DownloadLogger.info(logTag, "handleMiuiBroadcast", "用户在商店内开始下载")
                EventReporter.instance().report(
                    "bdal_miui_market_download_start",
                    buildStatusJson(packageName, statusCode, downloadModel),
                    downloadModel
                )
            }

            3002 -> {
                DownloadLogger.info(logTag, "handleMiuiBroadcast", "当前任务下载完成")
                EventReporter.instance().report(
                    "bdal_miui_market_download_finish",
                    buildStatusJson(packageName, statusCode, downloadModel),
                    downloadModel
                )
            }

            3008 -> {
                DownloadLogger.info(logTag, "handleMiuiBroadcast", "当前任务安装完成")
                EventReporter.instance().report(
                    "bdal_miui_market_install_finish",
                    buildStatusJson(packageName, statusCode, downloadModel),
                    downloadModel
                )
                // Config is read on each broadcast, so a changed flag applies to the next install
                // event without registering again.
                val settings = ServiceLocator.get(AdSettingsProvider::class.java)?.adConfig

                // The early update runs only when a model was found, its hasSendInstallFinish flag
                // is still false and config exists; this branch reads that flag but never sets it.
                if (null != downloadModel && !downloadModel.hasSendInstallFinish.get() && settings != null) {
                    val adBean = settings.optJSONObject("ad")
                    if (adBean != null) {
                        val enableInstallFinishOpt = adBean.optInt(
                            "enable_send_install_finish_by_miui_market_broadcast",
                            0
                        )
                        if (enableInstallFinishOpt == 1) {
                            // 当前任务需要从安装过程提前发送安装完成
                            TaskExecutor.instance().execute {
                                AdDownloadManager.instance()
                                    .handleStatus(
                                        packageName,
                                        4
                                    )
                            }
                        }
                    }
                }
            }

            5001 -> {
                DownloadLogger.info(logTag, "handleMiuiBroadcast", "用户在商店详情页内调起了应用")
                EventReporter.instance().report(
                    "bdal_miui_market_deeplink_success",
                    buildStatusJson(packageName, statusCode, downloadModel),
                    downloadModel
                )
            }

            else -> {
                // Any other code, including 0 from a missing extra, is only logged.
                DownloadLogger.warn(
                    logTag,
                    "handleMiuiBroadcast",
                    "返回预期之外的状态码数据$statusCode，不进行处理"
                )
            }
        }
    }

    /**
     * Always holds the status code and package name, and adds miui_market_package_name_error_sign
     * = 1 when no local model matched, e.g. code 3002 for an unknown package gives all three keys.
     */
    private fun buildStatusJson(
        packageName: String?, statusCode: Int, downloadModel: NativeDownloadModel?
    ): JSONObject {
        val json = JSONObject()
        json.putOpt("miui_market_download_status_code", statusCode)
        json.putOpt("miui_market_download_real_package_name", packageName)
        if (null == downloadModel) {
            json.putOpt("miui_market_package_name_error_sign", 1)
        }
        return json
    }

}
