/*
 * Lazily reads AB settings from the settings manager and derives a block list from them. Once
 * filled, neither is refreshed: abSettings stays after the first non-null read, and blockList
 * keeps its first non-empty contents.
 */
package com.ss.android.ad.applinksdk.util

import com.bytedance.android.ad.settings.core.manager.SettingsManagerProvider
import com.ss.android.ad.applinksdk.settings.AppLinkSettingsSelf
import org.json.JSONObject

internal object AppLinkConfig {

    private var abSettings: JSONObject? = null

    fun getAbSettings(): JSONObject {
        if (abSettings == null) {
            abSettings = SettingsManagerProvider.getSettingsManager()?.let {
                it.ensureInit()
                it.obtain<AppLinkSettingsSelf>()?.getABSettings()
            }
        }
        // A null lookup is not stored, so the next call tries again while this caller gets an
        // empty object.
        return abSettings ?: JSONObject()
    }

    private val blockList = mutableListOf<String>()

    fun getBlockList(): List<String> {
        getAbSettings().optJSONArray("settings_block_list")?.let {
            // Filled only while empty, so later changes to the array are not picked up.
            if (blockList.isEmpty()) {
                it.length().let { count ->
                    for (i in 0 until count) {
                        blockList.add(it.optString(i))
                    }
                }
            }
        }
        return blockList
    }
}
