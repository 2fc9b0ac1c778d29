/*
 * Repairs an ad model before it is opened, using an eight-entry LRU cache keyed by cid. It acts
 * only while the enable_revise_data setting is 1 and the model is an ad. logExtra is replaced when
 * empty or not a parseable JSON object. packageName and openUrl are replaced whenever the cache
 * holds a different, non-empty value.
 */
package com.ss.android.ad.applinksdk.core

import com.ss.android.ad.applinksdk.model.AppLinkModel
import com.ss.android.ad.applinksdk.model.CacheEntry
import com.ss.android.ad.applinksdk.util.AppLinkLogger
import com.ss.android.ad.applinksdk.util.BoundedLruMap
import org.json.JSONException
import org.json.JSONObject

object EventDataReviser {
    private fun getCacheEntry(cid: Long): CacheEntry? {
        return adCache[cid]
    }

    fun revise(model: AppLinkModel) {
        if (!isReviseEnabled()) {
            return
        }

        if (!model.isAd) {
            return
        }

        val cid = model.cid
        val cacheEntry = getCacheEntry(cid)
        if (cacheEntry != null) {
            val currentLogExtra = model.logExtra
            // Example: logExtra "abc" fails parsing and is replaced from the cache, while "{}" is
            // kept.
            if (currentLogExtra.isNullOrEmpty() || !isValidJson(model.logExtra)) {
                model.logExtra = cacheEntry.logExtra
                AppLinkLogger.logMessage("revise logExtra")
            }
            val cachedPkg = cacheEntry.packageName
            // The cached package wins whenever it is non-empty and differs, even if the model
            // already had one.
            if (!cachedPkg.isNullOrEmpty() && cachedPkg != model.packageName) {
                model.packageName = cachedPkg
                AppLinkLogger.logMessage("revise packageName")
            }
            val cachedOpenUrl = cacheEntry.openUrl
            if (!cachedOpenUrl.isNullOrEmpty() && cachedOpenUrl != model.openUrl) {
                model.openUrl = cachedOpenUrl
                AppLinkLogger.logMessage("revise openUrl")
            }
        }
    }

    private fun isValidJson(json: String?): Boolean {
        var valid = false
        if (json != null) {
            try {
                // Only object syntax passes; an array string such as "[1]" counts as invalid.
                JSONObject(json)
                valid = true
            } catch (e: JSONException) {
            }
        }
        return valid
    }

    private fun isReviseEnabled(): Boolean {
        // An absent setting defaults to 1, so revision is on; any other integer turns it off.
        return 1 == SdkContext.settingsProvider.settings.optInt("enable_revise_data", 1)
    }

    class AdEventLruCache : BoundedLruMap<Long, CacheEntry?>(8, 8)

    private val adCache: AdEventLruCache = AdEventLruCache()
}
