/*
 * Persists app link models in shared preferences keyed by cid; it returns false when no
 * application or editor is available.
 */
package com.ss.android.ad.applinksdk.util

import android.content.Context
import com.ss.android.ad.applinksdk.core.SdkContext
import com.ss.android.ad.applinksdk.model.NativeAppLinkModel
import java.util.concurrent.TimeUnit

object AppLinkCache {

    // 缓存需要在1小时之内消费
    fun cacheModel(model: NativeAppLinkModel): Boolean {
        val sp = SdkContext.application?.getSharedPreferences("sp_ad_applink_model", Context.MODE_PRIVATE)
            ?: return false
        val editor = sp.edit() ?: return false
        // Once 16 or more entries exist, entries older than one hour are pruned before the new one
        // is added. The removals and the put share one editor and apply together. A full store
        // with no stale entries still grows.
        if (sp.all.size >= 16) {
            for ((key) in sp.all) {
                NativeAppLinkModel.fromJson(sp.getString(key, null))?.also {
                    if (System.currentTimeMillis() - it.applinkTime > TimeUnit.HOURS.toMillis(1)) {
                        editor.remove(key)
                    }
                }
            }
        }
        // An existing entry with the same cid is overwritten.
        editor.putString(model.cid.toString(), model.toString()).apply()
        return true
    }
}
