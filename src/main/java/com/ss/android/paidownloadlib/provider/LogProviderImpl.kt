/*
 * Sends SDK log lines to the injected log listener, split by Android log level. It also mirrors
 * aLog calls to the AdSdkLogger runtime service, but only when both enableRuntime and enableALog
 * are set.
 */
package com.ss.android.paidownloadlib.provider

import android.text.TextUtils
import android.util.Log
import com.bytedance.android.ad.sdk.api.AdSdkLogger
import com.bytedance.android.ad.sdk.service.AdSdkServices
import com.ss.android.paidownload.api.provider.LogProvider
import com.ss.android.paidownloadlib.addownload.AppContextProvider

class LogProviderImpl(
    private val enableRuntime: Boolean,
    private val enableALog: Boolean
) : LogProvider {

    override fun log(logContent: String, logLevel: Int) {
        if (AppContextProvider.getLogListener() != null) {
            // VERBOSE and DEBUG go to logDebug; INFO and above, such as Log.WARN, go to logInfo.
            if (logLevel <= Log.DEBUG) {
                AppContextProvider.getLogListener()?.logDebug(logContent)
            } else {
                AppContextProvider.getLogListener()?.logInfo(logContent)
            }
        }
    }

    override fun aLog(tag: String, msg: String?) {
        if (!enableRuntime) {
            return
        }
        // Empty or null messages are dropped.
        if (enableALog && !TextUtils.isEmpty(msg)) {
            AdSdkServices.getService(AdSdkLogger::class.java)?.log(
                tag,
                msg
            )
        }
    }

    override fun aLog(tag: String, msg: String?, e: Throwable?) {
        if (!enableRuntime) {
            return
        }
        // Also requires a throwable. A call with e null logs nothing and does not fall back to the
        // two-argument form.
        if (enableALog && !TextUtils.isEmpty(msg) && e != null) {
            AdSdkServices.getService(AdSdkLogger::class.java)?.log(
                tag,
                msg, e
            )
        }
    }

    companion object
}
