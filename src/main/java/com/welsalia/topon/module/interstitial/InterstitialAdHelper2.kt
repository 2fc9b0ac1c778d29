/*
 * Loads and shows interstitial ads through the ATInterstitialAutoAd auto-load API, one placement
 * id per loadAd call. The first call initialises the API with a shared load listener, and each
 * later new id is only added to it. A ready ad is shown either straight away from cache or once
 * the load callback fires, and only after the lifecycle owner is resumed. Show events go through
 * one forwarder to adListener and the global callback. On ON_DESTROY every registered id is
 * removed again.
 */
package com.welsalia.topon.module.interstitial

import android.app.Activity

import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.welsalia.common.topon.InterstitialAdListener
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

import kotlinx.coroutines.launch

import callback.GlobalCallBackHolder
import logging.Logger

/**
 * 此Helper负责插屏广告展示
 */
class InterstitialAdHelper2(
    private val mActivity: Activity,
    private val mLifecycleOwner: LifecycleOwner,
    private val adListener: InterstitialAdListener?,
) {

    /**
     * The activity acts as its own lifecycle owner.
     */
    constructor(mActivity: ComponentActivity, mAdListener: InterstitialAdListener?) : this(
        mActivity = mActivity, mLifecycleOwner = mActivity, adListener = mAdListener
    )

    /**
     * The load listener registered in init reads this field each time it fires. A later loadAd
     * therefore redirects load callbacks for every placement, not just the new one.
     */
    private var loadListener: ATInterstitialAutoLoadListener? = null
    /**
     * Holds the ids registered with the auto-load API, in insertion order. An empty set means init
     * has not run yet, or has been undone by ON_DESTROY.
     */
    private val placementIds = linkedSetOf<String>()

    init {
        /**
         * 在页面的destroy中释放
         */
        mLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clearing the set after removal means a loadAd after destroy would call init
                // again.
                for (id in placementIds) {
                    ATInterstitialAutoAd.removePlacementId(id)
                }
                placementIds.clear()
            }
        })
    }

    /**
     * True only when the last loadAd found no ready ad. The load callback shows an ad only while
     * this is still true, then resets it.
     */
    var isLoading = false
        private set

    var isDisplayed = false
        private set

    fun loadAd(
        placementId: String,
        width: Int?,
        listener: ATInterstitialAutoLoadListener?,
    ) {
        //设定广告图尺寸
        if (width != null) {
            // The width is stored as a local extra under "key_width" before the id is initialised
            // or added, so it is in place for that placement's requests.
            ATInterstitialAutoAd.setLocalExtra(placementId, mapOf("key_width" to width))
        }

        this.loadListener = listener

        if (placementIds.isEmpty()) {
            // The id is added before init so that the contains check below skips it and
            // addPlacementId is not also called for it.
            placementIds.add(placementId)
            ATInterstitialAutoAd.init(mActivity, arrayOf(placementId),
                object : ATInterstitialAutoLoadListener {
                    override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
                        Logger.debug("onInterstitialAutoLoadFail, p0: $p0, p1: ${p1?.fullErrorInfo}")
                        loadListener?.onInterstitialAutoLoadFail(p0, p1)
                        GlobalCallBackHolder.globalCallBack?.onFail(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            p1,
                        )
                    }

                    override fun onInterstitialAutoLoaded(p0: String?) {
                        Logger.debug("onInterstitialAutoLoaded, p0: $p0")
                        // 根据条件展示广告
                        if (!isDisplayed && isLoading) {
                            // launchWhenResumed suspends the show until the owner is resumed and
                            // drops it if the scope ends first.
                            mLifecycleOwner.lifecycleScope.launch {
                                mLifecycleOwner.lifecycleScope.launchWhenResumed {
                                    // This show uses the placement id that was just loaded.
                                    ATInterstitialAutoAd.show(mActivity, p0 ?: placementId, adEventForwarder)
                                }
                            }
                        }
                        // Reset whether or not a show was scheduled, so a second load callback
                        // does not show again.
                        isLoading = false

                        loadListener?.onInterstitialAutoLoaded(p0)
                        // Ad info for the global callback comes from checkAdStatus on the loaded
                        // id.
                        GlobalCallBackHolder.globalCallBack?.onLoaded(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            ATInterstitialAutoAd.checkAdStatus(p0)?.atTopAdInfo,
                        )
                    }
                })
        }
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }

        // For example, if the placement already has a cached ad, isLoading becomes false and the
        // ad is reported and shown here. Otherwise isLoading becomes true and showing waits for
        // onInterstitialAutoLoaded.
        isLoading = !ATInterstitialAutoAd.isAdReady(placementId)
        if (!isLoading) {
            // "cache" is passed in place of a placement id to mark this path.
            loadListener?.onInterstitialAutoLoaded("cache")
            // 根据条件展示广告
            if (!isDisplayed) {
                mLifecycleOwner.lifecycleScope.launch {
                    mLifecycleOwner.lifecycleScope.launchWhenResumed {
                        ATInterstitialAutoAd.show(mActivity, placementId, adEventForwarder)
                    }
                }
            }
        }
    }

    /**
     * One forwarder serves both show paths. Close and show events reach adListener and the global
     * callback; video start, end, error and click events reach only the global callback.
     */
    private val adEventForwarder: ATInterstitialAutoEventListener =
        object : ATInterstitialAutoEventListener() {
            override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
                adListener
                GlobalCallBackHolder.globalCallBack?.onVideoStart(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    p0,
                )
            }

            override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
                adListener
                // The true argument is passed with every video-end event.
                GlobalCallBackHolder.globalCallBack?.onVideoEnd(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    p0,
                    true,
                )
            }

            override fun onInterstitialAdVideoError(p0: AdError?) {
                adListener
                // Video errors are reported to the global callback as an ad failure.
                GlobalCallBackHolder.globalCallBack?.onFail(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    p0,
                )
            }

            override fun onInterstitialAdClose(p0: ATAdInfo?) {
                adListener?.onInterstitialAdClose(p0)
                GlobalCallBackHolder.globalCallBack?.onClose(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    p0,
                )
            }

            override fun onInterstitialAdShow(p0: ATAdInfo?) {
                adListener?.onInterstitialAdShow(p0)
                GlobalCallBackHolder.globalCallBack?.onShow(
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    p0,
                )
            }

            override fun onInterstitialAdClicked(p0: ATAdInfo?) {
                adListener
                GlobalCallBackHolder.globalCallBack
                    ?.onClick(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
            }
        }

}
