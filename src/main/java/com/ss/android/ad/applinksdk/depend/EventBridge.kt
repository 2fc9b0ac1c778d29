/*
 * Adapts the SDK-wide ad event listener onto this package's own listener, which callers set
 * through the mutable listener field. Plain events pass through only when their params are
 * non-null. Ad-sent callbacks are rebuilt into AdEventData that holds just the label, extras and
 * log extra.
 */
package com.ss.android.ad.applinksdk.depend

import com.bytedance.android.ad.sdk.api.AdEventListener
import com.ss.android.ad.applinksdk.model.AdEventData
import org.json.JSONObject

internal class EventBridge : AdEventListener {
    var listener: com.ss.android.ad.applinksdk.callback.AdEventListener? = null

    override fun onEvent(event: String, params: JSONObject?) {
        if (params != null) {
            listener?.onEvent(event, params)
        }
    }

    override fun onAdEventSent(
        tag: String?,
        label: String?,
        refer: Long,
        isCompatible: Long,
        extras: JSONObject?,
        logExtra: String?
    ) {
        // tag, refer and isCompatible have no field of that name in the event data.
        listener?.onAdEvent(
            AdEventData.AdEventDataBuilder()
                .setLabel(label)
                .setExtraJson(extras)
                .setLogExtra(logExtra)
                .build()
        )
    }
}
