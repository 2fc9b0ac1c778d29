package com.alroren.shelllistening.utils

import android.text.format.DateUtils
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.util.DeviceUtils

/**
 * Shows an interstitial, then always runs successAction, whether the ad closes, fails to load or
 * is switched off.
 */
object InterstitialAds {
    @JvmStatic
    fun showInterstitialAd(
        activity: FragmentActivity,
        adOption: String?,
        adId: String,
        successAction: () -> Unit
    ) {
        fun adSuccess() {
            vf.a_2.a.h("插屏广告，广告开关 = $adOption")
            successAction()
        }

        // A null option skips the switch check and always tries to show the ad.
        if (adOption != null && !DeviceUtils.isAdEnabled(adOption)) {
            adSuccess()
            return
        }
        com.welsalia.topon.module.interstitial.InterstitialAdHelper.show(
            activity,
            adId,
            5 * DateUtils.SECOND_IN_MILLIS,
            com.welsalia.common.topon.InterstitialAdListener(onClose = { adSuccess() }),
            com.welsalia.common.topon.InterstitialLoadListener(onFailure = { adSuccess() }),
        )
    }
}
