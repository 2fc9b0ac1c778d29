package com.bytedance.sdk.pai.model.ad

/**
 * Callbacks follow playback state: load, start, pause and continue, progress, then either complete
 * or error. In onVideoError, msg and error may both be null, so only code is always present.
 */
interface PAIVideoAdListener {
    /**
     * Invoked when the ad is ready to play
     */
    fun onVideoLoad()

    /**
     * invoked when the ad starts playing
     *
     */
    fun onVideoAdStartPlay()

    /**
     * Invoked when the ad is paused
     */
    fun onVideoAdPaused()

    /**
     * Invoked when the ad resumes playing
     */
    fun onVideoAdContinuePlay()

    /**
     * progress increases.
     *
     * @param current    the playing time of progress update.
     */
    fun onProgressUpdate(current: Long)

    /**
     * Invoked when the ad play completes
     */
    fun onVideoAdComplete()

    /**
     * invoked when video playback fails.
     *
     * @param code the error code.
     * @param msg  the error message describing the cause.
     * @param error the throwable raised when playback fails.
     */
    fun onVideoError(code: Int, msg: String?, error: Throwable?)
}
