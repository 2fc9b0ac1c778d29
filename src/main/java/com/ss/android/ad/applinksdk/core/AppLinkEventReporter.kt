/*
 * Sends analytics events to the AdEventListener service. sendEvent stamps raw JSON with app id and
 * package name and forwards it as is. The report* methods instead go through reportEvent, which
 * builds AdEventData from the model's ad fields and event config and merges common params with any
 * caller extra. dispatchAdEvent then either hands that data to an EventBridge's inner listener or
 * flattens it into a log-extra JSON for a plain listener. Build and delivery errors are caught and
 * logged, so reporting never throws into the open flow.
 */
package com.ss.android.ad.applinksdk.core

import android.os.Build
import com.bytedance.android.ad.sdk.api.AdEventListener
import com.bytedance.android.ad.sdk.service.ServiceProviderBase
import com.ss.android.ad.applinksdk.config.InterceptConfig
import com.ss.android.ad.applinksdk.model.AdEventData
import com.ss.android.ad.applinksdk.model.AdEventData.AdEventDataBuilder
import com.ss.android.ad.applinksdk.model.NativeAppLinkModel
import com.ss.android.ad.applinksdk.depend.EventBridge
import com.ss.android.ad.applinksdk.depend.ServiceLocator
import com.ss.android.ad.applinksdk.util.AppLinkLogger
import com.ss.android.ad.applinksdk.util.AppLinkUtils
import org.json.JSONObject

object AppLinkEventReporter {
    fun sendEvent(eventName: String, eventData: JSONObject?) {
        // A null payload, such as reportOpenFail's builder failing, drops the event silently.
        if (eventData == null) {
            return
        }
        eventData.put("app_id", SdkContext.appId)
        // org.json removes a key put with null, so package_name is absent while no application is
        // set.
        eventData.put("package_name", SdkContext.application?.packageName)
        val listener = ServiceProviderBase.getService(ServiceLocator, AdEventListener::class.java)
        // With no listener registered the event is dropped.
        listener?.onEvent(eventName, eventData)
    }

    fun reportOpenFail(openUrl: String?, errMsg: String?) {
        sendEvent(
            "bdal_applink_open_fail",
            runCatching {
                // putOpt skips null values, so a null message or URL just omits its key; any
                // exception turns into null and the event is dropped.
                JSONObject().putOpt("open_fail_message", errMsg).putOpt("open_url", openUrl)
            }.getOrNull()
        )
    }

    fun reportClick(nativeModel: NativeAppLinkModel) {
        reportEvent("applink_click", null, nativeModel)
    }

    fun reportAutoOpen(nativeModel: NativeAppLinkModel) {
        reportEvent("auto_open", null, nativeModel)
    }

    fun reportOpenEvent(nativeModel: NativeAppLinkModel) {
        var eventName = nativeModel.eventConfig.eventName
        if (eventName == null) {
            eventName = "open_url_app"
        }
        // The event name comes from the model's config and falls back to "open_url_app" when that
        // is null.
        reportEvent(eventName, JSONObject(), nativeModel)
    }

    fun reportUnityError(errMsg: String, nativeModel: NativeAppLinkModel) {
        val extra = JSONObject()
        try {
            extra.putOpt("msg", errMsg)
            extra.putOpt("unity_label", "applink_sdk_error")
        } catch (ignored: Exception) {
        }
        reportEvent("applink_unity", extra, nativeModel)
    }

    fun reportDeeplinkResult(isSuccess: Boolean, nativeModel: NativeAppLinkModel, extra: JSONObject?) {
        // Example: success with no successEvent configured reports "deeplink_success"; failure
        // with failEvent "x" reports "x".
        val eventName: String = if (isSuccess) {
            nativeModel.eventConfig.successEvent ?: "deeplink_success"
        } else {
            nativeModel.eventConfig.failEvent ?: "deeplink_failed"
        }
        reportEvent(eventName, extra, nativeModel)
    }

    fun reportOpenAppBack(nativeModel: NativeAppLinkModel, extra: JSONObject?) {
        reportEvent("open_appback", extra, nativeModel)
    }

    private fun reportEvent(eventName: String?, extra: JSONObject?, nativeModel: NativeAppLinkModel) {
        val category = AppLinkUtils.firstNotEmpty(nativeModel.eventConfig.category, "embeded_ad")
        try {
            dispatchAdEvent(
                AdEventDataBuilder()
                    .setCategory(category)
                    .setEventName(eventName)
                    .setIsAd(nativeModel.model.isAd)
                    .setCid(nativeModel.cid)
                    .setGroupId(nativeModel.model.groupId)
                    .setLogExtra(nativeModel.model.logExtra)
                    .setLabel(nativeModel.eventConfig.label)
                    .setAdLogExtra(nativeModel.eventConfig.adLogExtra)
                    .setExtraJson(AppLinkUtils.mergeJson(buildEventParams(nativeModel), extra, nativeModel.eventConfig.extraJson))
                    .setRefer(nativeModel.eventConfig.refer)
                    .build()
            )
        } catch (e: Exception) {
            AppLinkLogger.logError(e, "onEvent")
        }
    }

    private fun buildEventParams(nativeModel: NativeAppLinkModel): JSONObject {
        val extra = JSONObject()
        try {
            // requestCode 2 reports applink_sdk 2; every other value reports 1.
            val apiVersion = if (nativeModel.model.requestCode == 2) 2 else 1
            extra.putOpt("applink_sdk", apiVersion)
            extra.putOpt("android_int", Build.VERSION.SDK_INT)
            extra.putOpt("rom_name", SdkContext.romInfoProvider.romName)
            extra.putOpt("rom_version", SdkContext.romInfoProvider.romVersion)
            extra.putOpt("open_url", nativeModel.model.openUrl)
            extra.putOpt("raw_back_url", nativeModel.model.rawBackUrl)
            extra.putOpt("group_id", nativeModel.model.groupId)
            extra.putOpt("jump_type", nativeModel.model.openType)
            // is_from_lp is flattened to 1 or 0, while if_auto_open keeps the raw value.
            extra.putOpt("is_from_lp", if (nativeModel.model.isFromLandingPage) 1 else 0)
            extra.putOpt("if_auto_open", nativeModel.model.isAutoJump)
            if (nativeModel.model.isBlocked) {
                // if_prevented is only written when blocked, so unblocked events carry no key
                // rather than false.
                extra.putOpt("if_prevented", nativeModel.model.isBlocked)
            }
            val openUrl = nativeModel.model.openUrl
            // is_quick_app is left out entirely when there is no open URL.
            if (openUrl != null) {
                if (AppLinkUtils.isSupportedUrl(openUrl)) {
                    extra.putOpt("is_quick_app", 1)
                } else {
                    extra.putOpt("is_quick_app", 0)
                }
            }
            // With the default settings provider the settings object is empty, so this reports 0.
            if (SdkContext.settingsProvider.settings.optBoolean("use_new_chain", false)) {
                extra.putOpt("is_code_refactor", 1)
            } else {
                extra.putOpt("is_code_refactor", 0)
            }
            extra.putOpt("auto_intercept_mode", InterceptConfig.autoInterceptMode)
            extra.putOpt("in_auto_intercept_allow_list", nativeModel.model.inAutoAllowList)
        } catch (e: Exception) {
            // Params put before the failing call are still returned.
            e.printStackTrace()
        }
        return extra
    }

    private fun dispatchAdEvent(eventData: AdEventData) {
        val listener = ServiceProviderBase.getService(ServiceLocator, AdEventListener::class.java)
        if (listener is EventBridge) {
            // The success flag picks between immediate and deferred delivery on the bridge's
            // listener.
            if (eventData.isSuccess) {
                listener.listener?.onAdEvent(eventData)
            } else {
                listener.listener?.onAdEventDeferred(eventData)
            }
        } else {
            try {
                val logExtraJson = JSONObject()
                logExtraJson.putOpt("refer", eventData.refer)
                // Ad events carry extraData as a string under ad_extra_data plus log_extra; non-ad
                // events put extraData under extra instead.
                if (eventData.isAd) {
                    if (eventData.extraData != null) {
                        logExtraJson.putOpt("ad_extra_data", eventData.extraData.toString())
                    }
                    if (eventData.logExtra != null) {
                        logExtraJson.putOpt("log_extra", eventData.logExtra)
                    }
                } else if (eventData.extraData != null) {
                    logExtraJson.putOpt("extra", eventData.extraData.toString())
                }
                var extraJsonObject = logExtraJson
                if (eventData.extraObject is JSONObject) {
                    // A JSONObject extraObject is copied into the log-extra JSON before it is
                    // sent.
                    extraJsonObject = AppLinkUtils.copyInto(logExtraJson, eventData.extraObject as JSONObject)
                }
                listener?.onEvent(eventData.tag, eventData.label, eventData.eventName, eventData.category, extraJsonObject)
            } catch (e: Exception) {
                AppLinkLogger.logError(e, "AppLinkEventHandler onAdEvent")
            }
        }
    }
}
