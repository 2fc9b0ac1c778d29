/*
 * Handles a tap on an ad view by notifying the controller's click callback, sending the first
 * click-report URL and tracking an ad_click_event. It then checks whether the creative's deeplink
 * resolves to an installed activity. If it does, it reports the open_url_app tracking events, logs
 * the result, launches the deeplink and posts a ClickResetTask five seconds later. Otherwise it
 * reports the open_fallback_url events and either passes the controller's download info to the
 * download binder for SplitScreenApp creatives or opens the target URL in WebViewActivity. Report
 * requests are enqueued on the client from getOkHttpClient, with ReportCallback receiving the
 * report data and the raw URL.
 */
package ads.click

import adinfo.TargetAdInfo
import adreport.ReportCallback
import addownload.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.bytedance.sdk.djx.net.k3.Request
import com.bytedance.sdk.pai.idl.model.Ad
import com.bytedance.sdk.pai.idl.model.InteractionType
import com.alralin.ad.activity.WebViewActivity
import org.json.JSONObject

/**
 * 广告点击事件监听器类
 */
class AdClickListener(@JvmField val controller: AdController,
                      @JvmField val clickView: View,
                      @JvmField val ad: Ad) : View.OnClickListener {

    /**
     * The v argument is ignored, and the callback receives the clickView given at construction.
     */
    override fun onClick(v: View?) {
        // 点击回调
        controller.clickCallback?.onAdClicked(clickView)
        // 记录点击日志
        ad.creative.clickUrl?.firstOrNull()?.let { clickUrl ->
            val auctionPrice = ad.auctionPrice
            // Only the first click URL is reported, and an empty or null list skips reporting
            // entirely.
            val db = AdController.createReportData(controller, "click")
            // The {AUCTION_PRICE} placeholder becomes ad.auctionPrice, so "c?p={AUCTION_PRICE}"
            // with price "1.5" becomes "c?p=1.5".
            val request = Request.Builder().url(clickUrl.replace("{AUCTION_PRICE}", auctionPrice)).build()
            TargetAdInfo.getInstance().getOkHttpClient().newCall(request).enqueue(ReportCallback(db, clickUrl))
        }
        // 数据埋点
        run {
            val query = controller.query ?: ""
            // Calling toString on a nullable value gives the text "null" when the type or its
            // value is missing, so the key is always written.
            val adType = ad.creative.creativeType?.value.toString()
            val interactionType = ad.creative.interactionType?.value.toString()
            val data = JSONObject().apply {
                put("query", query)
                put("ad_type", adType)
                put("interaction_type", interactionType)
            }
            TargetAdInfo.getInstance().track("ad_click_event", data)
        }
        // 判断是否存在可打开的deeplink
        val hasDeeplink = run {
            val deeplinkUrl = ad.creative.deeplinkUrl
            if (deeplinkUrl.isNullOrEmpty()) {
                false
            } else {
                val uri = Uri.parse(deeplinkUrl)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                // MATCH_DEFAULT_ONLY counts only activities that take the DEFAULT category, which
                // are the ones an implicit startActivity can reach. A null or empty deeplink skips
                // this query and takes the fallback path.
                TargetAdInfo.context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).count() > 0
            }
        }
        if (hasDeeplink) {
            // 执行deeplink操作
            ad.creative.trackingEvent?.forEach { event ->
                if (event.event == "open_url_app") {
                    // A matching event without a URL is skipped, and each matching event with a
                    // URL sends its own request.
                    event.url?.let { url ->
                        val auctionPrice = ad.auctionPrice
                        val reportData = AdController.createReportData(controller, "open_url_app")
                        val request = Request.Builder().url(url.replace("{AUCTION_PRICE}", auctionPrice)).build()
                        TargetAdInfo.getInstance().getOkHttpClient().newCall(request).enqueue(ReportCallback(reportData, url))
                    }
                }
            }
            // 数据埋点
            run {
                val query = controller.query ?: ""
                val adType = ad.creative.creativeType?.value.toString()
                val interactionType = ad.creative.interactionType?.value.toString()
                // The payload has the same three fields as ad_click_event plus a result naming the
                // branch taken.
                val result = "open_url_app"
                val data = JSONObject().apply {
                    put("query", query)
                    put("ad_type", adType)
                    put("interaction_type", interactionType)
                    put("result", result)
                }
                TargetAdInfo.getInstance().track("ad_dpl_event", data)
            }
            val deeplinkUrl = ad.creative.deeplinkUrl
            if (!deeplinkUrl.isNullOrEmpty()) {
                val uri = Uri.parse(deeplinkUrl)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                // This flag lets startActivity succeed when TargetAdInfo.context is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ContextCompat.startActivity(TargetAdInfo.context, intent, null)
                // The reset task runs on TargetAdInfo.handler 5000 ms after the launch whether or
                // not the deeplink app opened.
                TargetAdInfo.handler.postDelayed(ClickResetTask(controller), 5000L)
            }
        } else {
            // 执行降级操作
            ad.creative.trackingEvent?.forEach { event ->
                if (event.event == "open_fallback_url") {
                    event.url?.let { url ->
                        val auctionPrice = ad.auctionPrice
                        val reportData = AdController.createReportData(controller, "open_fallback_url")
                        val request = Request.Builder().url(url.replace("{AUCTION_PRICE}", auctionPrice)).build()
                        TargetAdInfo.getInstance().getOkHttpClient().newCall(request).enqueue(ReportCallback(reportData, url))
                    }
                }
            }
            // 数据埋点
            run {
                val query = controller.query ?: ""
                val adType = ad.creative.creativeType?.value.toString()
                val interactionType = ad.creative.interactionType?.value.toString()
                // The event name ad_dpl_event is the same as in the deeplink branch, so only this
                // result value tells the two branches apart.
                val result = "open_fallback_url"
                val data = JSONObject().apply {
                    put("query", query)
                    put("ad_type", adType)
                    put("interaction_type", interactionType)
                    put("result", result)
                }
                TargetAdInfo.getInstance().track("ad_dpl_event", data)
            }
            // The download uses the ad inside controller.downloadInfo, not this listener's ad, and
            // nothing happens when downloadInfo is null.
            if (ad.creative?.interactionType == InteractionType.SplitScreenApp) {
                // 分屏应用广告
                controller.downloadInfo?.let { downloadInfo ->
                    val downloadAd = downloadInfo.ad
                    // The arguments are the download URL or an empty string, the ad id as a Long,
                    // the constant 2 and two built objects. The second builder gets 0 when the
                    // market URL is null or empty and 2 otherwise.
                    DownloadManager.getBinder().a(
                        downloadAd.creative.downloadUrl ?: "",
                        downloadAd.adId.toLong(),
                        2,
                        com.ss.android.a.a.b.b.a_2().a(),
                        com.ss.android.a.a.b.a_2.a_3()
                            .b(
                                if (downloadAd.creative.marketUrl.isNullOrEmpty())
                                    0
                                else
                                    2
                            )
                            .a(0)
                            .a()
                    )
                }
            } else {
                // This landing event has only a result key and is tracked before WebViewActivity
                // starts.
                val data = JSONObject().apply {
                    put("result", "landing_start")
                }
                // 落地页广告事件数据埋点
                TargetAdInfo.getInstance().track("ad_landing_event", data)

                val context = TargetAdInfo.context
                val targetUrl = ad.creative.targetUrl ?: ""
                // A missing creative id becomes 0L and a missing target URL becomes an empty
                // string, so the activity always gets both extras.
                val adId = ad.creative.creativeId ?: 0L
                val intent = Intent(context, WebViewActivity::class.java)
                // The activity is started from TargetAdInfo.context, so the flag is added for the
                // same reason as the deeplink launch.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("url", targetUrl)
                intent.putExtra("adId", adId)
                context.startActivity(intent)
            }
        }
    }
}
