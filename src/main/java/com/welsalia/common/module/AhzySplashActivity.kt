package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The launch screen: shows getLayoutId(), starts loading the ads of getAdConfigs(), counts
 * [progressData] up to 100 over the splash time, then reports the splash ad's timeout (none shows
 * here), calls navigateToNext() and closes.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    private val progress = MutableLiveData(0)

    val progressData: LiveData<Int> = progress

    private val handler = Handler(Looper.getMainLooper())

    open fun getLayoutId(): Int = 0

    abstract fun navigateToNext()

    open fun onSplashTimeout() {
    }

    open fun getAdConfigs(): ArrayList<AdConfig> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses override getLayoutId(); the default 0 names no resource.
        setContentView(getLayoutId())
        for (config in getAdConfigs()) {
            if (config.adType == TopOnGlobalCallBack.AdType.INTERSTITIAL) {
                // Only interstitial configs are initialised here; other ad types in the list are
                // skipped.
                ATInterstitialAutoAd.init(this, config.placementIds, null)
            }
        }
        // The first step comes after 200 ms and each adds 20. Progress reaches 100 on the fifth
        // step, about one second after onCreate.
        handler.postDelayed(::step, STEP_MILLIS)
    }

    private fun step() {
        // progress starts at 0, so the first step shows 20.
        val next = (progress.value ?: 0) + PROGRESS_STEP
        progress.value = next
        if (next < 100) {
            handler.postDelayed(::step, STEP_MILLIS)
        } else {
            // onSplashTimeout runs before navigateToNext and finish.
            onSplashTimeout()
            navigateToNext()
            finish()
        }
    }

    override fun onDestroy() {
        // Drops pending steps so navigateToNext is never called after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The ads to load at launch: placement ids of one ad type.
     */
    class AdConfig(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    companion object {
        private const val PROGRESS_STEP = 20
        private const val STEP_MILLIS = 200L
    }
}
