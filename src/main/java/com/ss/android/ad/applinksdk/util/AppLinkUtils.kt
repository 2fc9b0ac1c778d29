/*
 * JSON and URL helpers: merging objects, reading a long from a string field, picking the first
 * non-empty string, and two scheme checks switched by AB settings flags.
 */
package com.ss.android.ad.applinksdk.util

import android.net.Uri
import android.os.Build
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

object AppLinkUtils {

    @JvmStatic
    fun mergeJson(vararg jsonObjects: JSONObject?): JSONObject {
        val jsonObject = JSONObject()
        // Later objects win on duplicate keys: merging {a:1} with {a:2,b:3} gives {a:2,b:3}. Null
        // entries are skipped. Nested values are put by reference into the result.
        if (jsonObjects.isNotEmpty()) {
            for (json in jsonObjects) {
                json?.let { copyInto(it, jsonObject) }
            }
        }
        return jsonObject
    }

    private fun copyInto(copyJson: JSONObject, json: JSONObject): JSONObject {
        try {
            val keys = copyJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                json.put(key, copyJson[key])
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return json
    }

    fun optLong(json: JSONObject?, key: String?): Long {
        // optString gives an empty string for a missing key, which toLong rejects. So a null json,
        // a missing key or a non-numeric value all give 0, while "12" gives 12.
        return if (json == null) 0 else try {
            json.optString(key).toLong()
        } catch (e: NumberFormatException) {
            0
        }
    }

    fun firstNotEmpty(vararg values: String?): String? {
        for (value in values) {
            if (value != null && value.isNotEmpty()) return value
        }
        // Returns an empty string rather than null when nothing qualifies.
        return ""
    }

    fun isSupportedUrl(openUrl: String?): Boolean {
        if (openUrl == null || openUrl.isEmpty()) return false
        val uri = Uri.parse(openUrl)
        val scheme = uri.scheme
        // The result is true only for quick-app links. The hap and hwfastapp schemes always count.
        // http or https hapjs.org/app URLs count only when enable_quick_app is non-zero.
        return !(if (AppLinkConfig.getAbSettings().optInt("enable_quick_app", 0) == 0) {
            "hap" != scheme && "hwfastapp" != scheme
        } else {
            (("hap" != scheme && "hwfastapp" != scheme) &&
                    (!openUrl.startsWith("http://hapjs.org/app")) && !openUrl.startsWith("https://hapjs.org/app"))
        })
    }

    fun isXiaomiMarket(uri: Uri?) = AppLinkConfig.getAbSettings().run {
        // enable_mi_market defaults to 1, so a missing key leaves the check on. The check also
        // needs the market scheme and a manufacturer name containing xiaomi.
        optInt("enable_mi_market", 1) == 1 &&
                (uri?.scheme == "market" || uri?.scheme == "market") &&
                Build.MANUFACTURER?.toLowerCase(Locale.getDefault())?.contains("xiaomi") == true
    }
}
