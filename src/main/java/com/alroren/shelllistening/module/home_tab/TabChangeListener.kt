/*
 * Reacts to each tab switch by logging the tab id and requesting an interstitial ad.
 */
package com.alroren.shelllistening.module.home_tab

import android.widget.TabHost.OnTabChangeListener
import com.alroren.shelllistening.databinding.FragmentTabHomeBinding
import com.alroren.shelllistening.utils.InterstitialAds
import logging.Logger

internal class TabChangeListener(private val activity: HomeTabActivity) :
    OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        Logger.debug("onTabChanged() called with: tabId = [$tabId]")
        activity.getBinding<FragmentTabHomeBinding>().tabhost
            .currentTab

        // This runs on every tab change, not just the first. EmptyCallback means nothing follows
        // the ad's completion.
        InterstitialAds.showInterstitialAd(activity, "inters_ad_home", "YOUR_INTERSTITIAL_PLACEMENT_ID", EmptyCallback)
    }
}
