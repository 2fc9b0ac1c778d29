/*
 * Reports whether the app may post notifications; if the check throws, it treats notifications as
 * enabled.
 */
package com.ss.android.paidownloadlib.notification

import androidx.core.app.NotificationManagerCompat
import com.ss.android.paidownloadlib.addownload.AppContextProvider

object NotificationUtils {
    @JvmStatic
    fun isNotificationEnabled(): Boolean {
        try {
            val manager = NotificationManagerCompat.from(AppContextProvider.getContext())
            return manager.areNotificationsEnabled()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Reached only after an exception, so a failed check reads as enabled.
        return true
    }
}
