/*
 * Holds an ad's event labels, tag and extra parameters for app-link reporting, and turns them into
 * JSON. Every field except userData is set only through Builder, either one value at a time or
 * from a JSONObject by builderFromJson. build fills in default labels and a default tag wherever
 * they are still null, and parse chains builderFromJson and build. toJson writes the fields back
 * under the same keys that builderFromJson reads.
 */
package com.ss.android.ad.applinksdk.model

import com.ss.android.ad.applinksdk.util.AppLinkLogger
import org.json.JSONObject

/**
 * The private constructor leaves Builder as the only way to create an instance.
 */
class AdInfo private constructor() {
    var deeplinkSuccessLabel: String? = null
        private set
    var deeplinkFailedLabel: String? = null
        private set
    var openUrlAppLabel: String? = null
        private set
    var tag: String? = null
        private set
    var refer: String? = null
        private set
    /**
     * openScene, paramsJson and extraValue have no getter, so toJson is the only way to read them.
     */
    private var openScene = 0
    var enableV3Event = false
        private set
    var extra: JSONObject? = null
        private set
    private var paramsJson: String? = null
    private var extraValue = 0

    /**
     * toJson and builderFromJson never touch userData, so it is lost in a round trip through JSON.
     */
    @Transient
    var userData: Any? = null
    /**
     * putOpt leaves out keys whose value is null, such as a missing extra. If a put fails, the
     * error is logged and the keys written so far are returned.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.putOpt("deeplink_success_label", deeplinkSuccessLabel)
            jsonObject.putOpt("deeplink_failed_label", deeplinkFailedLabel)
            jsonObject.putOpt("open_url_app_label", openUrlAppLabel)
            jsonObject.putOpt("tag", tag)
            jsonObject.putOpt("refer", refer)
            jsonObject.putOpt("open_scene", openScene)
            jsonObject.putOpt("enable_v3_event", enableV3Event)
            jsonObject.putOpt("extra", extra)
            jsonObject.putOpt("extra_value", extraValue)
            jsonObject.putOpt("params_json", paramsJson)
        } catch (ex: Exception) {
            AppLinkLogger.logError(ex, "AppLinkEventConfig toJson")
        }
        return jsonObject
    }

    override fun toString(): String {
        return toJson().toString()
    }

    class Builder {
        /**
         * One AdInfo is changed in place; build returns that same instance, so with calls made
         * after build also change an object already built.
         */
        private var info = AdInfo()
        fun withDeeplinkSuccessLabel(deeplinkSuccessLabel: String?): Builder {
            info.deeplinkSuccessLabel = deeplinkSuccessLabel
            return this
        }

        fun withDeeplinkFailedLabel(deeplinkFailedLabel: String?): Builder {
            info.deeplinkFailedLabel = deeplinkFailedLabel
            return this
        }

        fun withOpenUrlAppLabel(openUrlAppLabel: String?): Builder {
            info.openUrlAppLabel = openUrlAppLabel
            return this
        }

        fun withTag(tag: String?): Builder {
            info.tag = tag
            return this
        }

        fun withRefer(refer: String?): Builder {
            info.refer = refer
            return this
        }

        fun withParamsJson(paramsJson: String?): Builder {
            info.paramsJson = paramsJson
            return this
        }

        fun withOpenScene(openScene: Int): Builder {
            info.openScene = openScene
            return this
        }

        fun withExtraValue(extraValue: Int): Builder {
            info.extraValue = extraValue
            return this
        }

        fun withEnableV3Event(enableV3Event: Boolean): Builder {
            info.enableV3Event = enableV3Event
            return this
        }

        fun withExtra(extra: JSONObject?): Builder {
            info.extra = extra
            return this
        }

        fun withUserData(userData: Any?): Builder {
            info.userData = userData
            return this
        }

        /**
         * The with calls write into info, which is the same object as newInstance. For example, a
         * builder given only tag "x" yields tag "x" and the labels deeplink_success,
         * deeplink_failed and open_url_app.
         */
        fun build(): AdInfo {
            val newInstance = info
            if (newInstance.deeplinkSuccessLabel == null) {
                withDeeplinkSuccessLabel("deeplink_success")
            }
            if (newInstance.deeplinkFailedLabel == null) {
                withDeeplinkFailedLabel("deeplink_failed")
            }
            if (newInstance.openUrlAppLabel == null) {
                withOpenUrlAppLabel("open_url_app")
            }
            if (newInstance.tag == null) {
                withTag("embeded_ad")
            }
            return info
        }
    }

    companion object {
        fun parse(ads: JSONObject?): AdInfo? {
            return builderFromJson(ads)?.build()
        }

        @JvmStatic
        fun builderFromJson(ads: JSONObject?): Builder? {
            // A null input gives null here and from parse.
            if (ads == null) return null
            val builder = Builder()
            // Unlike the labels, a missing refer or params_json becomes an empty string. A missing
            // open_scene or extra_value becomes 0, enable_v3_event false and extra null.
            try {
                // Labels and tag absent from the JSON are read as null, so the build defaults
                // replace them.
                builder.withDeeplinkSuccessLabel(ads.optString("deeplink_success_label", null))
                        .withDeeplinkFailedLabel(ads.optString("deeplink_failed_label", null))
                        .withOpenUrlAppLabel(ads.optString("open_url_app_label", null))
                        .withTag(ads.optString("tag", null))
                        .withRefer(ads.optString("refer"))
                        .withOpenScene(ads.optInt("open_scene"))
                        .withEnableV3Event(ads.optBoolean("enable_v3_event"))
                        .withExtra(ads.optJSONObject("extra"))
                        .withExtraValue(ads.optInt("extra_value"))
                        .withParamsJson(ads.optString("params_json"))
            } catch (e: Exception) {
                // If a step throws, the values set before it stay and the builder is still
                // returned.
                AppLinkLogger.logError(e, "AppLinkEventConfig fromJson")
            }
            return builder
        }
    }
}
