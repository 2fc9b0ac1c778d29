/*
 * Routes the download SDK's analytics either to the AdEventListener runtime service or to the
 * senders injected through AppContextProvider. User events follow enableRuntimeForUserEvent, and
 * ad events follow enableRuntimeForAdEvent. On the runtime path, ad events labelled "click" are
 * not forwarded, yet the event observer's onAfterSend still runs for each ad event. The injected
 * path calls no observer here. A missing service or sender is skipped silently through safe calls.
 */
package com.ss.android.paidownloadlib.provider

import com.bytedance.android.ad.sdk.api.AdEventListener
import com.bytedance.android.ad.sdk.service.AdSdkServices
import com.ss.android.paidownload.api.model.AdEventModel
import com.ss.android.paidownload.api.provider.AdEventProvider
import com.ss.android.paidownloadlib.addownload.AppContextProvider
import com.ss.android.paidownloadlib.util.DownloadLogger
import com.ss.android.paidownloadlib.util.JsonUtils
import org.json.JSONObject

class AdEventProviderImpl(
    private val enableRuntimeForUserEvent: Boolean,
    private val enableRuntimeForAdEvent: Boolean
) : AdEventProvider {

    override fun sendUserEvent(eventName: String, params: JSONObject) {
        if (enableRuntimeForUserEvent) {
            DownloadLogger.info(
                "AdEventProviderImpl",
                "sendUserEvent",
                "采用Runtime的能力,发送下载SDK的用户侧埋点"
            )
            // Tags the payload with enable_ad_runtime set to 1 before it reaches the runtime
            // listener.
            JsonUtils.put(params, "enable_ad_runtime", 1)
            AdSdkServices.getService(AdEventListener::class.java)?.onEventV3(
                eventName,
                params
            )
        } else {
            DownloadLogger.info(
                "AdEventProviderImpl",
                "sendUserEvent",
                "未采用Runtime能力,使用初始化注入的能力,发送下载SDK的用户侧埋点"
            )
            AppContextProvider.getUserEventSender()?.sendUserEvent(eventName, params)
        }
    }

    override fun onEventV3(event: AdEventModel) {
        if (enableRuntimeForAdEvent) {
            DownloadLogger.info(
                "AdEventProviderImpl",
                "onEventV3",
                "采用Runtime的能力,发送下载SDK的v3广告埋点"
            )
            // Only ad events labelled exactly "click" are skipped, and they skip onBeforeSend as
            // well. For example, an ad with label "click" is dropped, while a non-ad "click" or an
            // ad "show" is sent.
            if (!event.isAd() || !event.getLabel().equals("click")) {
                AppContextProvider.getEventObserver()?.onBeforeSend(event)
                AdSdkServices.getService(AdEventListener::class.java)?.onEventV3(
                    event.getV3EventName(),
                    event.getV3Params()
                )
            }
            // Runs even when the send was skipped, so observers see every ad event on this path.
            AppContextProvider.getEventObserver()?.onAfterSend(event)
        } else {
            DownloadLogger.info(
                "AdEventProviderImpl",
                "onEventV3",
                "未采用Runtime能力,使用初始化注入的能力,发送下载SDK的v3广告侧埋点"
            )
            AppContextProvider.getAdEventSender()?.onEventV3(event)
        }
    }

    override fun onEvent(event: AdEventModel) {
        if (enableRuntimeForAdEvent) {
            DownloadLogger.info(
                "AdEventProviderImpl", "onEvent", "采用Runtime的能力,发送下载SDK的广告埋点"
            )
            // Click-labelled events are not sent here either, but they still reach onAfterSend
            // below.
            if (!event.getLabel().equals("click")) {
                // The merged ad_extra_data is written into this object, which then becomes the
                // payload passed to the listener.
                val jsonObject = event.getExtJson()
                event.getParamsJson()?.let {
                    var jsonExtra = jsonObject.opt("ad_extra_data")
                    // Normalises ad_extra_data to a JSONObject. An object is reused, and a string
                    // is parsed, so malformed text throws JSONException out of onEvent. Anything
                    // else, including an absent value, starts empty.
                    jsonExtra = when (jsonExtra) {
                        is JSONObject -> {
                            jsonExtra
                        }

                        is String -> {
                            JSONObject(jsonExtra as String?)
                        }

                        else -> {
                            JSONObject()
                        }
                    }
                    // Copies every params entry over, so params wins on shared keys. For example,
                    // extra {a:1} plus params {a:2,b:3} gives {a:2,b:3}.
                    val iterator = it.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        jsonExtra.put(key, it.opt(key))
                    }
                    // Stored back as a string, not as a nested object.
                    jsonObject.put("ad_extra_data", jsonExtra.toString())
                }

                AdSdkServices.getService(AdEventListener::class.java)?.onEvent(
                    event.getCategory(), event.getLabel(),
                    event.getAdId(), event.getExtValue(), jsonObject, event.getEventSource()
                )
            }
            AppContextProvider.getEventObserver()?.onAfterSend(event)
        } else {
            DownloadLogger.info(
                "AdEventProviderImpl",
                "onEvent",
                "未采用Runtime能力,使用初始化注入的能力,发送下载SDK的广告侧埋点"
            )
            AppContextProvider.getAdEventSender()?.onEvent(event)
        }
    }

    companion object
}
