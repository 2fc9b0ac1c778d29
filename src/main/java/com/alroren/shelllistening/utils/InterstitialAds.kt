/*
 * Shows an interstitial ad and then runs successAction. An ad option that is switched off skips
 * the ad, and both closing the ad and failing to load it continue with successAction. A null
 * adOption never skips, so the ad is always loaded in that case.
 */
package com.alroren.shelllistening.utils

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.util.DeviceUtils

object InterstitialAds {
    @JvmStatic
    fun showInterstitialAd(
        activity: FragmentActivity,
        adOption: String?,
        adId: String,
        successAction: () -> Unit
    ) {
        fun adSuccess() {
            timber.log.Timber.tag("插屏广告，广告开关 = $adOption")
            successAction()
        }

        if (adOption != null && !DeviceUtils.isAdEnabled(adOption)) {
            adSuccess()
            return
        }
        com.welsalia.topon.module.interstitial.InterstitialAdHelper2(
            activity,
            com.welsalia.common.topon.InterstitialAdListener(onClose = { adSuccess() }),
        ).loadAd(
            adId,
            null,
            com.welsalia.common.topon.InterstitialLoadListener(onFailure = { adSuccess() }),
        )
    }
}
