/*
 * Wraps one ad so its app download can be described and tracked. downloadModel packages the
 * creative's fields for a download, and callback, an inner DownloadCallback, receives the download
 * events. Each handler first forwards the event to the registered AdDownloadListeners. Start,
 * finish and install then fire the creative's matching tracking URLs through AdManager's HTTP
 * client, and every one of the four reporting handlers records an ad_download_event through
 * AdManager. The callback reads listeners when it dispatches, so listeners added later still
 * receive subsequent events.
 */
package ad.download

import ads.click.ReportData
import ai.report.ReportCallback
import core.AdManager
import com.bytedance.sdk.djx.net.k3.Request
import com.bytedance.sdk.pai.idl.model.Ad
import com.google.gson.JsonObject
import com.ss.android.paidownload.api.b.a_2
import com.ss.android.paidownload.api.b.c
import com.ss.android.paidownload.api.b.d
import com.ss.android.paidownload.api.d.h
import org.json.JSONObject

class DownloadInfo(
    val ad: Ad,
    val query: String?
) {

    /**
     * Every override except onDownloadActive notifies listeners first, in the order they were
     * added, and only then does any reporting.
     */
    inner class DownloadCallback : d {
        override fun onIdle() {
            listeners.forEach { it.onIdle() }
        }

        /**
         * The percent is dropped, so listeners learn only that a pause happened.
         */
        override fun onDownloadPaused(downloadInfo: h?, percent: Int) {
            listeners.forEach { it.onDownloadPaused() }
        }

        /**
         * Progress updates are ignored, so listeners receive no progress at all.
         */
        override fun onDownloadActive(downloadInfo: h?, percent: Int) {
        }

        override fun onDownloadStart(downloadInfo: c, curBytes: a_2?) {
            listeners.forEach { it.onDownloadStart() }
            // Each matching entry fires its own request, so two download_start entries mean two
            // calls. A null trackingEvent list or a null url sends nothing.
            ad.creative.trackingEvent?.forEach { event ->
                if (event.event == "download_start") {
                    val url = event.url
                    if (url != null) {
                        val reportData = buildReportData(this@DownloadInfo, "download_start")
                        // The tracking url carries an auction price macro that is filled in before sending
                        val request = Request.Builder()
                            .url(url.replace("{AUCTION_PRICE}", ad.auctionPrice))
                            .build()
                        // enqueue returns at once and the request runs on the client's threads.
                        // ReportCallback gets the report data and the url as it was before the
                        // price was substituted.
                        AdManager.getInstance().okHttpClient.newCall(request).enqueue(
                            ReportCallback(
                                reportData, url
                            )
                        )
                    }
                }
            }
            // Analytics is recorded after the tracking requests are queued. A null query is sent
            // as an empty string.
            AdManager.getInstance().track(
                "ad_download_event", JSONObject().apply {
                    put("query", this@DownloadInfo.query ?: "")
                    put("ad_type", ad.creative.creativeType.value.toString())
                    // When interactionType is null, ?. yields null and toString turns it into the
                    // text "null", so the field is always present.
                    put(
                        "interaction_type",
                        ad.creative.interactionType?.getValue().toString()
                    )
                    put("result", "download_start")
                    put("msg", "")
                }
            )
        }

        override fun onDownloadFailed(downloadInfo: h?) {
            // The message is built by string interpolation, so a null downloadInfo becomes the
            // text "null".
            listeners.forEach { it.onDownloadFailed("${downloadInfo?.f}") }
            // Failures fire no tracking URLs. They only record download_fail, with the same text
            // as the listener message.
            AdManager.getInstance().track(
                "ad_download_event", JSONObject().apply {
                    put("query", this@DownloadInfo.query ?: "")
                    put("ad_type", ad.creative.creativeType.value.toString())
                    put(
                        "interaction_type",
                        ad.creative.interactionType?.getValue().toString()
                    )
                    put("result", "download_fail")
                    put("msg", "${downloadInfo?.f}")
                }
            )
        }

        override fun onDownloadFinished(downloadInfo: h?) {
            listeners.forEach { it.onDownloadFinished() }
            // Same flow as onDownloadStart, but it matches download_finish entries.
            ad.creative.trackingEvent?.forEach { event ->
                if (event.event == "download_finish") {
                    val url = event.url
                    if (url != null) {
                        val reportData = buildReportData(this@DownloadInfo, "download_finish")
                        val request = Request.Builder()
                            .url(url.replace("{AUCTION_PRICE}", ad.auctionPrice))
                            .build()
                        AdManager.getInstance().okHttpClient.newCall(request).enqueue(
                            ReportCallback(
                                reportData, url
                            )
                        )
                    }
                }
            }
            AdManager.getInstance().track(
                "ad_download_event", JSONObject().apply {
                    put("query", this@DownloadInfo.query ?: "")
                    put("ad_type", ad.creative.creativeType.value.toString())
                    put(
                        "interaction_type",
                        ad.creative.interactionType?.getValue().toString()
                    )
                    put("result", "download_finish")
                    put("msg", "")
                }
            )
        }

        override fun onInstalled(downloadInfo: h?) {
            listeners.forEach { it.onInstalled() }
            // Same flow again, this time for install_finish entries.
            ad.creative.trackingEvent?.forEach { event ->
                if (event.event == "install_finish") {
                    val url = event.url
                    if (url != null) {
                        val reportData = buildReportData(this@DownloadInfo, "install_finish")
                        val request = Request.Builder()
                            .url(url.replace("{AUCTION_PRICE}", ad.auctionPrice))
                            .build()
                        AdManager.getInstance().okHttpClient.newCall(request).enqueue(
                            ReportCallback(
                                reportData, url
                            )
                        )
                    }
                }
            }
            AdManager.getInstance().track(
                "ad_download_event", JSONObject().apply {
                    put("query", this@DownloadInfo.query ?: "")
                    put("ad_type", ad.creative.creativeType.value.toString())
                    put(
                        "interaction_type",
                        ad.creative.interactionType?.getValue().toString()
                    )
                    put("result", "install_finish")
                    put("msg", "")
                }
            )
        }
    }

    /**
     * A model is built only when the creative has a creativeId. That id must parse as a Long,
     * otherwise toLong throws while the DownloadInfo is being constructed. A missing download URL
     * becomes an empty string.
     */
    val downloadModel: com.ss.android.a.a.b.c? = if (ad.creative.creativeId != null) {
        com.ss.android.a.a.b.c.a_2()
            .c(ad.creative.creativeId.toLong())
            .e(ad.creative.downloadUrl ?: "")
            .c(ad.creative.packageName)
            .g(ad.creative.appName)
            .a(
                com.ss.android.paidownload.api.d.d(
                    ad.creative.deeplinkUrl,
                    ad.creative.targetUrl,
                    ""
                )
            )
            .b(JsonObject().toString())
            .d(ad.creative.icon)
            .g(true)
            .a()
    } else {
        // A null model means this ad has nothing to download.
        null
    }

    /**
     * Callers add listeners here to receive the events that DownloadCallback forwards.
     */
    val listeners = mutableListOf<AdDownloadListener>()

    /**
     * A single callback instance exists per DownloadInfo, so every event for this ad goes through
     * the same listeners list.
     */
    val callback = DownloadCallback()

    companion object {
        // Creates fresh ReportData for each tracking request and sets its result to the event
        // name, such as download_finish. It lives in the companion, so the DownloadInfo is passed
        // in explicitly.
        fun buildReportData(
            download: DownloadInfo,
            result: String
        ): ReportData {
            return ReportData().apply {
                "${download.ad.price}"
                System.currentTimeMillis() / 1000
                this.result = result
            }
        }
    }

}
