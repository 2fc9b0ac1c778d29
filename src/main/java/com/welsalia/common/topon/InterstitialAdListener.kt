package com.welsalia.common.topon

import com.anythink.core.api.ATAdInfo

/**
 * What the caller of an interstitial wants told: the ad showed, the ad closed.
 */
class InterstitialAdListener(
    private val onShow: (() -> Unit)? = null,
    private val onClose: (() -> Unit)? = null,
) {
    /**
     * The ad info is not passed on. Only the callbacks given at construction run, and a null one
     * is skipped.
     */
    fun onInterstitialAdShow(info: ATAdInfo?) {
        onShow?.invoke()
    }

    fun onInterstitialAdClose(info: ATAdInfo?) {
        onClose?.invoke()
    }
}
