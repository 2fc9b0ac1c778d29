/*
 * Runs the splash screen on top of AhzySplashActivity. It goes full screen and mirrors the base
 * class's progressData into a progress bar. It also supplies the ad placements for the base class
 * and picks the next screen when navigateToNext is called. The guide opens while the guide_show
 * preference is true, which is also its default; otherwise the home tab opens.
 */
package com.alroren.shelllistening.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.alroren.shelllistening.R
import com.alroren.shelllistening.module.home_tab.HomeTabActivity
import com.alroren.shelllistening.module.splash.guide.GuideFragment
import app.prefs.getBooleanPref
import ui.WindowUtil

class SplashActivity : AhzySplashActivity() {

    /**
     * Nullable because it is looked up in onCreate only after the layout is set. The observer uses
     * a safe call on it.
     */
    private var progressBar: ProgressBar? = null

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtil.setFullScreen(this)
        WindowUtil.setTranslucentStatusBar(this)
        progressBar = findViewById(R.id.progress_bar)
        // Observe progress changes
        progressData.observe(this, FunctionObserver {
            progressBar?.progress = it
        })
    }

    override fun navigateToNext() {
        if (getBooleanPref("guide_show", true)) {
            ActivityRouter(this).startFragment(GuideFragment::class.java)
        } else {
            val router = ActivityRouter(this)
            // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeTabActivity and removes
            // the activities above it, rather than stacking a second copy.
            router.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            router.startActivity(HomeTabActivity::class.java, null)
        }
    }

    override fun onSplashTimeout() {
        // Intentionally left empty
    }

    override fun getAdConfigs(): java.util.ArrayList<AhzySplashActivity.AdConfig> {

        return java.util.ArrayList<AhzySplashActivity.AdConfig>().apply {
            // Each ad type is added only when its placement ID string is non-empty.
            if("YOUR_INTERSTITIAL_PLACEMENT_ID".length > 0){
                add(AhzySplashActivity.AdConfig(arrayOf("YOUR_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL))
            }
            if("YOUR_REWARD_PLACEMENT_ID".length > 0){
                add(AhzySplashActivity.AdConfig(arrayOf("YOUR_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD))
            }
        }
    }
}
