package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * App-wide listener of the TopOn ad module's events, set in GlobalCallBackHolder; the app uses
 * its ad types.
 */
interface TopOnGlobalCallBack {

    fun onLoaded(type: AdType, info: ATAdInfo?)

    fun onShow(type: AdType, info: ATAdInfo?)

    fun onClick(type: AdType, info: ATAdInfo?)

    fun onVideoStart(type: AdType, info: ATAdInfo?)

    fun onVideoEnd(type: AdType, info: ATAdInfo?, completed: Boolean)

    /**
     * A failure carries the SDK's error, which may be null, instead of ad info.
     */
    fun onFail(type: AdType, error: AdError?)

    fun onClose(type: AdType, info: ATAdInfo?)

    /**
     * The ad format the event came from.
     */
    enum class AdType {
        INTERSTITIAL,
        REWARD,
        SPLASH,
        BANNER,
        NATIVE
    }
}
