/*
 * Records which download a retain push was taken for and marks today as shown for the cold-start
 * or normal scenario. The id and one of two day-timestamp keys go into sp_market_install_retain,
 * where RecoverInstallRetainTask compares them with the current day. Each run overwrites the
 * single stored id.
 */
package com.ss.android.paidownloadlib.addownload

import android.content.Context
import com.ss.android.paidownloadlib.addownload.data.SharedPrefsManager
import com.ss.android.paidownloadlib.util.GlobalInfo

class SaveUninstalledDownloadTask(private val downloadId: Long, private val isColdStart: Boolean) :
    Runnable {

    override fun run() {
        val sharedPrefsManager =
            SharedPrefsManager.getSharedPreferences("sp_market_install_retain", Context.MODE_PRIVATE)
        //记录timestamp,刷新SpKey字段并覆盖
        val edit = sharedPrefsManager.edit()
        //存入takenTask下载id
        edit.putString(
            "filed_market_uninstalled_download_id",
            downloadId.toString()
        )
        if (isColdStart) {
            edit.putString(
                "field_market_uninstalled_download_reboot_show_push_timestamp",
                GlobalInfo.getCurrentDayTimestamp().toString()
            )
        } else {
            edit.putString(
                "field_market_uninstalled_download_normal_show_push_timestamp",
                GlobalInfo.getCurrentDayTimestamp().toString()
            )
        }
        // apply updates memory at once and writes to disk asynchronously, without reporting
        // failure.
        edit.apply()
    }
}
