package com.welsalia.common.topon

import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

/**
 * What the caller of an interstitial wants told about its loading: loaded, or failed.
 */
class InterstitialLoadListener(
    private val onSuccess: (() -> Unit)? = null,
    private val onFailure: (() -> Unit)? = null,
) : ATInterstitialAutoLoadListener {

    /**
     * Called by the ad SDK once the placement has an ad ready. The placement id is not passed on
     * to the caller.
     */
    override fun onInterstitialAutoLoaded(placementId: String?) {
        onSuccess?.invoke()
    }

    /**
     * The SDK's error is dropped, so the caller learns only that loading failed.
     */
    override fun onInterstitialAutoLoadFail(placementId: String?, error: AdError?) {
        onFailure?.invoke()
    }
}
