/*
 * Settings manager with a fixed settings id and aid: the id selects the shared manager instance,
 * and the aid shapes the request URL.
 */
package com.bytedance.android.ad.settings

/**
 * 服务端下发的settings
 */
object AdSdkSettings : BaseSettingsManager() {

    override fun getSettingsId(): String {
        // 服务端中心的settingsID
        return "bytedanceadsdk"
    }

    override fun createSettingsManager(): String {
        // aid
        return "4263"
    }
}
