/*
 * Restores, for one model, whether a retain push was already shown today in the cold-start or the
 * normal scenario. It reads the records that SaveUninstalledDownloadTask writes to
 * sp_market_install_retain. Once the app is installed or the record is too old, it clears those
 * records. Otherwise it marks recovery finished and notifies the callback.
 */
package com.ss.android.paidownloadlib.addownload

import android.content.Context
import com.ss.android.download.model.NativeDownloadModel
import com.ss.android.paidownloadlib.addownload.data.SharedPrefsManager
import com.ss.android.paidownloadlib.util.DownloadLogger
import com.ss.android.paidownloadlib.util.GlobalInfo

class RecoverInstallRetainTask(
    private val isColdStart: Boolean,
    private val model: NativeDownloadModel, private val callback: RetainCallback
) : Runnable {

    override fun run() {
        DownloadLogger.log(
            "MarketDownloadRetainHelper",
            "recoverMarketInstallRetainRecord",
            "开始恢复数据,确定展示挽留信息的下载任务,是否为冷启场景:${isColdStart}"
        )
        val timestamp = GlobalInfo.getCurrentDayTimestamp()
        // A non-positive day timestamp ends the run before setRecoverFinished and onComplete, so
        // the callback is not invoked; the same holds after the records are cleared below.
        if (timestamp <= 0) {
            return
        }
        val sharedPrefsManager =
            SharedPrefsManager.getSharedPreferences("sp_market_install_retain", Context.MODE_PRIVATE)
        //判断应用是否已经安装,或距离首次跳商店是否已超过7天
        if (GlobalInfo.isAppInstalled(model) || (GlobalInfo.getCurrentDayTimestamp() - model.firstMarketOpenSuccessTimestamp) >= 604800000L) {
            DownloadLogger.log(
                "MarketDownloadRetainHelper",
                "recoverMarketInstallRetainRecord",
                "目标应用已安装或距离首次跳商店超过7天,清理持久化数据"
            )
            // The threshold 604800000 is 7 * 24 * 60 * 60 * 1000, seven days in milliseconds
            // counted from firstMarketOpenSuccessTimestamp.
            MarketDownloadRetainHelper.clearRetainRecords()
            return
        }
        //当天是否已在对应场景下展示过挽留
        val shownToday = if (isColdStart) {
            // Each scenario has its own key. The default "0" never equals today's value, because
            // non-positive timestamps returned earlier.
            sharedPrefsManager.getString(
                "field_market_uninstalled_download_reboot_show_push_timestamp",
                "0"
            ) == GlobalInfo.getCurrentDayTimestamp().toString()
        } else {
            sharedPrefsManager.getString(
                "field_market_uninstalled_download_normal_show_push_timestamp",
                "0"
            ) == GlobalInfo.getCurrentDayTimestamp().toString()
        }
        if (shownToday) {
            //恢复当天已记录的下载任务id
            val downloadId = sharedPrefsManager.getString("filed_market_uninstalled_download_id", "0L")
            DownloadLogger.log(
                "MarketDownloadRetainHelper",
                "recoverMarketInstallRetainRecord",
                "从持久化数据中读取的当天的下载任务id为:$downloadId"
            )
            // The key spelling "filed_" must match the one SaveUninstalledDownloadTask writes. The
            // default "0L" fails toLongOrNull and so restores id 0.
            MarketDownloadRetainHelper.restoreUninstalledDownloadId(downloadId?.toLongOrNull() ?: 0L)
        }
        // This is reached whether or not a push was shown today; only the earlier returns skip it.
        MarketDownloadRetainHelper.setRecoverFinished(true)
        callback.onComplete()
    }
}
