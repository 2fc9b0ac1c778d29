/*
 * Sends info and error messages, each with a stack string, to SdkContext's event logger under the
 * service_adapplink tag with level codes 2 and 1. Plain category events go out with code 3. When
 * asked, both log methods first throw DebugException in debuggable builds, so in that case the
 * message is not logged.
 */
package com.ss.android.ad.applinksdk.util

import android.content.Context
import android.content.pm.ApplicationInfo
import com.ss.android.ad.applinksdk.core.SdkContext
import org.json.JSONObject

object AppLinkLogger {

    @JvmStatic
    fun logMessage(msg: String, shouldThrowIfDebuggable: Boolean = false) {
        // Throwable.toString yields the class name plus any message, not stack frames, so this
        // entry's stack field holds only the class name.
        val error = Throwable()
        if (shouldThrowIfDebuggable) throwIfDebuggable(error)
        SdkContext.eventLogger.log("service_adapplink", KEY_LOG_INFO, JSONObject().also {
            it.put("msg", msg)
            it.put("stack", error.toString())
        })
    }

    @JvmStatic
    fun logError(cause: Throwable?, msg: String, shouldThrowIfDebuggable: Boolean = false) {
        // With no cause given, a fresh Throwable stands in so the stack field is still filled.
        val error = cause ?: Throwable()
        if (shouldThrowIfDebuggable) throwIfDebuggable(error)
        SdkContext.eventLogger.log("service_adapplink", KEY_LOG_ERROR, JSONObject().also {
            it.put("msg", msg)
            it.put("stack", error.toString())
        })
    }

    private const val KEY_LOG_INFO = 2

    private const val KEY_LOG_ERROR = 1

    class DebugException(cause: Throwable?) : RuntimeException(cause)

    fun reportEvent(category: String?, eventName: String?) {
        SdkContext.eventLogger.log(3, category, eventName)
    }

    private fun throwIfDebuggable(cause: Throwable?) {
        if (isDebuggable(SdkContext.application)) throw DebugException(cause)
    }

    /**
     * A null context or missing application info counts as not debuggable.
     */
    private fun isDebuggable(context: Context?) =
        (context?.applicationInfo?.flags?.and(ApplicationInfo.FLAG_DEBUGGABLE) ?: 0) != 0
}
