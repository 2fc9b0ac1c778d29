/*
 * Holds mini-program link settings and writes them to JSON under snake_case keys, several with a
 * wc_ prefix; toString returns that JSON as text.
 */
package com.ss.android.ad.applinksdk.model

import com.ss.android.ad.applinksdk.util.AppLinkLogger
import org.json.JSONObject

class WechatLinkModel {
    /**
     * Every field except logExtra is fixed at its initial value, so toJson writes the same values
     * for each instance apart from log_extra.
     */
    private val advId = ""
    private val pageUrl = ""
    private val siteId = ""
    private val skipType = 0
    private val openMethod = 0
    private val appType = 0
    /**
     * The only mutable field; while it is null, toJson leaves the log_extra key out because putOpt
     * skips null values.
     */
    var logExtra: String? = null
    private val userName = ""
    private val path = ""
    private val miniProgramType = 0
    val miniAppSdk = ""

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.putOpt("adv_id", advId)
            jsonObject.putOpt("page_url", pageUrl)
            jsonObject.putOpt("site_id", siteId)
            jsonObject.putOpt("wc_miniapp_sdk", miniAppSdk)
            jsonObject.putOpt("wc_skip_type", skipType)
            jsonObject.putOpt("wc_open_method", openMethod)
            jsonObject.putOpt("wc_app_type", appType)
            jsonObject.putOpt("log_extra", logExtra)
            jsonObject.putOpt("user_name", userName)
            jsonObject.putOpt("path", path)
            jsonObject.putOpt("mini_program_type", miniProgramType)
        } catch (e: Exception) {
            AppLinkLogger.logError(e, "wechatModel toJson")
        }
        return jsonObject
    }

    override fun toString(): String {
        return toJson().toString()
    }

    companion object
}
