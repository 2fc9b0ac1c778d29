/*
 * Process-wide holder for the host application and providers. Getters lazily put no-op defaults in
 * place of missing settings, event logger and ROM info, so callers never see null. The default
 * settings are an empty JSON, so every optX read yields its fallback. Assigning the application
 * also registers it with AppForegroundMonitor.
 */
package com.ss.android.ad.applinksdk.core

import android.app.Application
import com.ss.android.ad.applinksdk.api.AllowListProvider
import com.ss.android.ad.applinksdk.api.AppInfoProvider
import com.ss.android.ad.applinksdk.api.AppLinkPolicy
import com.ss.android.ad.applinksdk.api.EventLogger
import com.ss.android.ad.applinksdk.api.ReportConfig
import com.ss.android.ad.applinksdk.api.RomInfoProvider
import com.ss.android.ad.applinksdk.api.SettingsProvider
import com.ss.android.ad.applinksdk.lifecycle.AppForegroundMonitor
import org.json.JSONObject

object SdkContext {
    var application: Application? = null
        set(value) {
            field = value
            // Each non-null assignment registers again; assigning null clears the field but leaves
            // earlier registrations alone.
            value?.let { AppForegroundMonitor.register(it) }
        }

    private var appInfoProvider: AppInfoProvider? = null

    private var settingsProviderImpl: SettingsProvider? = null

    var policy: AppLinkPolicy? = null
        private set

    private var eventLoggerImpl: EventLogger? = null

    private var romInfoProviderImpl: RomInfoProvider? = null

    private var allowListProvider: AllowListProvider? = null

    var reportConfig: ReportConfig? = null
        private set

    private var allowListCache: List<String>? = null

    var versionName: String = ""
        private set

    @Volatile
    var isReady: Boolean = false
        private set

    val appId: String
        get() = appInfoProvider?.appId ?: "--"

    val settingsProvider: SettingsProvider
        get() {
            if (settingsProviderImpl == null) {
                settingsProviderImpl = DefaultSettingsProvider()
            }
            return settingsProviderImpl!!
        }

    val eventLogger: EventLogger
        get() {
            if (eventLoggerImpl == null) {
                eventLoggerImpl = NoopEventLogger()
            }
            return eventLoggerImpl!!
        }

    val romInfoProvider: RomInfoProvider
        get() {
            if (romInfoProviderImpl == null) {
                romInfoProviderImpl = NullRomProvider()
            }
            return romInfoProviderImpl!!
        }

    val allowList: List<String>
        get() {
            // A null or empty cache asks the provider again on every read; only a non-empty list
            // is kept.
            if (allowListCache == null || allowListCache!!.isEmpty()) {
                allowListCache = allowListProvider?.allowList
            }
            return allowListCache ?: emptyList()
        }

    class NoopEventLogger : EventLogger {
        override fun logFailure(errorCode: Int?, errorMessage: String?, errorDesp: String?) {
        }

        override fun logEvent(eventName: String, value: Int, extraData: JSONObject?) {
        }
    }

    class DefaultSettingsProvider : SettingsProvider {
        override val settings: JSONObject
            get() = JSONObject()
    }

    class NullRomProvider : RomInfoProvider {
        override val romName: String?
            get() = null

        override val romVersion: String?
            get() = null
    }
}
