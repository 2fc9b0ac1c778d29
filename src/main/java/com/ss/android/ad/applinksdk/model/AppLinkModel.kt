/*
 * Holds the data needed to open an ad's app link, with a Builder that fills it, a build step that
 * checks it, and JSON conversion both ways. fromJson reads each key into a Builder and then calls
 * build, so models restored from JSON get the same checks and defaults as ones built in code.
 * toJson and fromJson use the same snake_case keys for the same eleven fields, while requestCode,
 * intent, openType and intentFlags never enter the JSON.
 */
package com.ss.android.ad.applinksdk.model

import android.content.Intent
import com.ss.android.ad.applinksdk.core.SdkContext
import com.ss.android.ad.applinksdk.util.AppLinkLogger
import com.ss.android.ad.applinksdk.util.AppLinkUtils
import org.json.JSONObject

open class AppLinkModel {
    /**
     * The setter is private, so outside code sets isAd, cid and groupId only through the Builder.
     */
    var isAd = true
        private set
    var cid = 0L
        private set
    var groupId = 0L
        private set
    var logExtra: String? = ""
    var openUrl: String? = ""
    var packageName: String? = ""
    var rawBackUrl: String? = ""
    var openType = 1
    var requestCode: Int? = null
    var intent: Intent? = null
    val intentFlags: Int =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    var inAutoAllowList = false
    var isFromLandingPage = false
    var isAutoJump = false
    var isBlocked = false
    val wechatModel: WechatLinkModel? = null

    override fun toString(): String {
        return toJson().toString()
    }

    /**
     * A null field such as logExtra is left out, because putOpt skips null values; the catch only
     * logs, and whatever was filled so far is returned.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.putOpt("cid", cid)
            jsonObject.putOpt("group_id", groupId)
            jsonObject.putOpt("is_ad", isAd)
            jsonObject.putOpt("log_extra", logExtra)
            jsonObject.putOpt("open_url", openUrl)
            jsonObject.putOpt("package_name", packageName)
            jsonObject.putOpt("raw_back_url", rawBackUrl)
            jsonObject.putOpt("is_from_landing_page", isFromLandingPage)
            jsonObject.putOpt("is_auto_jump", isAutoJump)
            jsonObject.putOpt("is_blocked", isBlocked)
            jsonObject.putOpt("in_auto_allow_list", inAutoAllowList)
        } catch (e: Exception) {
            AppLinkLogger.logError(e, "AdAppData toJson")
        }
        return jsonObject
    }

    class Builder {
        /**
         * Every with-call writes straight into this one instance and build returns it, so a second
         * build returns the same object and later with-calls change a model already handed out.
         */
        private val model: AppLinkModel = AppLinkModel()

        fun withCid(cid: Long): Builder {
            model.cid = cid
            return this
        }

        fun withGroupId(id: Long): Builder {
            model.groupId = id
            return this
        }

        fun withRawBackUrl(rawBackUrl: String): Builder {
            model.rawBackUrl = rawBackUrl
            return this
        }

        fun withPackageName(packageName: String): Builder {
            model.packageName = packageName
            return this
        }

        fun withInAutoAllowList(inAutoAllowList: Boolean): Builder {
            model.inAutoAllowList = inAutoAllowList
            return this
        }

        fun withAd(`is`: Boolean): Builder {
            model.isAd = `is`
            return this
        }

        fun withFromLandingPage(`is`: Boolean): Builder {
            model.isFromLandingPage = `is`
            return this
        }

        fun withAutoJump(`is`: Boolean): Builder {
            model.isAutoJump = `is`
            return this
        }

        fun withBlocked(`is`: Boolean): Builder {
            model.isBlocked = `is`
            return this
        }

        fun withLogExtra(log: String): Builder {
            model.logExtra = log
            return this
        }

        fun withOpenUrl(openUrl: String): Builder {
            model.openUrl = openUrl
            return this
        }

        fun withRequestCode(requestCode: Int): Builder {
            model.requestCode = requestCode
            return this
        }

        fun withIntent(intent: Intent): Builder {
            model.intent = intent
            return this
        }

        fun build(): AppLinkModel {
            val wechatModel: WechatLinkModel? = this.model.wechatModel
            if (wechatModel != null) {
                if (wechatModel.miniAppSdk.isNullOrEmpty()) {
                    AppLinkLogger.logMessage("WechatLinkModel not valid")
                }
                if (wechatModel.logExtra.isNullOrEmpty()) {
                    wechatModel.logExtra = model.logExtra
                }
                return this.model
            }
            // These checks only log and never reject: cid 5 with a non-empty logExtra but an empty
            // openUrl logs through the second branch and the model is still returned.
            if (!(this.model.cid > 0 && !this.model.logExtra.isNullOrEmpty())) {
                AppLinkLogger.logMessage("AdAppLinkModel not valid")
            } else if (model.openUrl.isNullOrEmpty()) {
                AppLinkLogger.logMessage("AdAppLinkModel not valid")
            }
            // A null or empty rawBackUrl is replaced by the SDK context's versionName.
            if (this.model.rawBackUrl.isNullOrEmpty()) {
                model.rawBackUrl = SdkContext.versionName
            }
            return this.model
        }
    }

    companion object {

        /**
         * Returns null only for a null json; any other input yields a built model, even when
         * reading stopped part way.
         */
        fun fromJson(json: JSONObject?): AppLinkModel? {
            return fromJsonToModel(json)?.build()
        }

        @JvmStatic
        private fun fromJsonToModel(json: JSONObject?): Builder? {
            if (json != null) {
                val builder = Builder()
                try {
                    return builder.withCid(AppLinkUtils.optLong(json, "cid"))
                        .withAd(json.optBoolean("is_ad"))
                        .withGroupId(AppLinkUtils.optLong(json, "group_id"))
                        .withLogExtra(json.optString("log_extra"))
                        .withOpenUrl(json.optString("open_url"))
                        .withPackageName(json.optString("package_name"))
                        .withRawBackUrl(json.optString("raw_back_url"))
                        .withFromLandingPage(json.optBoolean("is_from_landing_page"))
                        .withAutoJump(json.optBoolean("is_auto_jump"))
                        .withBlocked(json.optBoolean("is_blocked"))
                        .withInAutoAllowList(json.optBoolean("in_auto_allow_list"))
                } catch (e: Exception) {
                    AppLinkLogger.logError(e, "AppLinkModel fromJson")
                }
                return builder
            }
            return null
        }
    }
}
