/*
 * Pairs an AppLinkModel with its AdInfo and a timestamp, and turns them into a JSON string and
 * back so they can be kept as text. toString nests the model and event config under their own keys
 * beside cid and applink_time, and fromJson reads those same keys. task and status are not
 * written, so a restored instance always has them null.
 */
package com.ss.android.ad.applinksdk.model

import com.ss.android.ad.applinksdk.core.OpenListener
import com.ss.android.ad.applinksdk.util.AppLinkLogger
import com.ss.android.ad.applinksdk.util.AppLinkUtils
import org.json.JSONObject

class NativeAppLinkModel(val model: AppLinkModel, val eventConfig: AdInfo) {
    var task: OpenListener? = null
    var status: OpenOptions? = null
    var applinkTime: Long = 0
    /**
     * Copied once at construction from model.cid.
     */
    val cid = model.cid

    /**
     * Wall-clock milliseconds; stays 0 until this runs or fromJson restores a stored value.
     */
    fun stampApplinkTime() {
        applinkTime = System.currentTimeMillis()
    }

    override fun toString(): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.putOpt("cid", cid)
            jsonObject.putOpt("applink_model", model.toJson())
            jsonObject.putOpt("applink_event_config", eventConfig.toJson())
            jsonObject.putOpt("applink_time", applinkTime)
        } catch (e: Exception) {
            AppLinkLogger.logError(e, "NativeAppLinkModel toJson")
        }
        return jsonObject.toString()
    }

    companion object {
        fun fromJson(jsonString: String?): NativeAppLinkModel? {
            // The literal text null is handled like a missing string.
            if (jsonString.isNullOrEmpty() || jsonString == "null") {
                return null
            } else {
                try {
                    // Malformed JSON throws here, and the catch turns it into a null result.
                    val json = JSONObject(jsonString)
                    // getJSONObject throws when a key is missing or not an object, so either gap
                    // makes the result null through the catch.
                    val model: AppLinkModel? = AppLinkModel.fromJson(json.getJSONObject("applink_model"))
                    val eventConfig: AdInfo? = AdInfo.fromJson(json.getJSONObject("applink_event_config"))
                    val applinkTime: Long = AppLinkUtils.optLong(json, "applink_time")
                    if (model != null && eventConfig != null) {
                        val item = NativeAppLinkModel(model, eventConfig)
                        item.applinkTime = applinkTime
                        return item
                    }
                } catch (e: Exception) {
                    AppLinkLogger.logError(e, "NativeAppLinkModel fromJson")
                }
                return null
            }
        }
    }
}
