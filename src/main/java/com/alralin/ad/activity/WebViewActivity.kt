/*
 * Shows an ad landing page in an AdWebView, with a back button and download support. onCreate
 * records an "ad_landing_event" through AdManager.sdk and reads "adId" and "url" from the intent.
 * It then configures the web view and loads the URL. Downloads started by the page are handed to
 * DownloadManager and tagged with that ad id.
 */
package com.alralin.ad.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import core.AdManager
import com.alralin.ad.view.AdWebView
import com.alralin.target.ad.R
import com.ss.android.a.a.b.c.a_2
import download.DownloadManager
import web.ActivityWebViewClient
import org.json.JSONObject

class WebViewActivity : AppCompatActivity() {

    lateinit var webView: AdWebView

    /**
     * Back steps through the page's history first and closes the activity only once there is
     * nothing left to go back to.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        val event = JSONObject()
        event.put("result","activity_created")
        AdManager.sdk.track("ad_landing_event", event)
        // If the intent has no "adId", the id is 0.
        val adId = intent.getLongExtra("adId",DEFAULT_VALUE.toLong())
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener { onBackPressed() }
        webView = findViewById(R.id.webView)
        webView.settings.apply {
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        webView.webViewClient = ActivityWebViewClient(this)
        webView.webChromeClient = WebChromeClient()
        // Only the URL and user agent from the download event are used; the download model is
        // built from the URL, the ad id and an empty JSON object string "{}".
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            DownloadManager.getDownloader().c().a(
                this,
                userAgent,
                false,
                a_2().apply {
                    e(url)
                    c(adId)
                    b(JSONObject().toString())
                }.a(),
                null,
                DEFAULT_VALUE
            )
        }
        // Without a "url" extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.run {
            webView.loadUrl(this)
        }
    }

    companion object {
        /**
         * Used both as the fallback ad id and as the last argument to the downloader.
         */
        const val DEFAULT_VALUE = 0
    }
}
