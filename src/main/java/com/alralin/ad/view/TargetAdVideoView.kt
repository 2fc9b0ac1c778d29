/*
 * Wraps a DJXPlayerView in a layout that pauses and resumes video as the view scrolls in and out
 * of sight. Scroll and global-layout events, plus window visibility changes, all lead to
 * checkVisibility. That method acts only when the visible flag flips: it records wasPlaying and
 * pauses on hide, or plays on show depending on the flags. play builds the player once on first
 * use, then either starts it or queues the start until the surface is ready. pause reports
 * "feed_break" through trackVideoState when playback is interrupted.
 */
package com.alralin.ad.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.click.ReportData
import entity.VideoModel
import core.AdManager
import report.ReportCallback
import com.bytedance.sdk.djx.net.k3.Request
import com.bytedance.sdk.pai.idl.model.TrackingEvent
import com.alralin.ad.vod.DJXPlayerView
import com.alralin.target.ad.R
import api.VideoAdListener
import logging.Logger
import org.json.JSONObject

class TargetAdVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val playButton: ImageView
    private val coverImage: ImageView
    private val playerView: DJXPlayerView
    private val scrollListener = ScrollListener()
    private val layoutListener = LayoutListener()
    /**
     * Together with resumeWhenVisible, decides whether becoming visible starts playback.
     */
    private var autoPlay = false
    private var resumeWhenVisible = false
    private var visible = false
    /**
     * Captured just before a visibility-driven pause, so a later resume only restarts video that
     * was actually playing.
     */
    private var wasPlaying = false
    /**
     * Set by the host with the ad's tracking events; trackVideoState pings the matching URLs.
     */
    var trackingEvents: List<TrackingEvent>? = null
    private var released = false
    /**
     * Kept in step with window visibility; while false the view never counts as visible, whatever
     * its on-screen area.
     */
    private var windowVisible = true
    var videoAdListener: VideoAdListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_video_player, this, true)
        playButton = view.findViewById(R.id.iv_play)
        coverImage = view.findViewById(R.id.iv_image_cover)
        playerView = view.findViewById(R.id.player_view)
        // These listeners are removed when the view detaches and registered again when it attaches.
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    inner class ScrollListener : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            checkVisibility()
        }
    }

    inner class LayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            checkVisibility()
        }
    }

    private fun checkVisibility() {
        val rect = Rect()
        // counts as visible when more than half of the view's area is on screen
        val tempVisible =
            windowVisible && getGlobalVisibleRect(rect) && rect.width() * rect.height() > (width * height) * 0.5
        // Only a flip of the flag triggers work, so repeated scroll or layout events do not play
        // or pause again.
        if (tempVisible != visible) {
            visible = tempVisible
            Logger.logcat("TargetAdVideoView")
            if (visible) {
                if (resumeWhenVisible) {
                    if (wasPlaying) play()
                } else if (autoPlay) {
                    play()
                }
            } else {
                wasPlaying = playerView.checkPlaying()
                pause()
            }
        }
    }

    /**
     * Every call records a "video_state_event" through AdManager.sdk. Each tracking event whose
     * name equals state also fires one HTTP request, so duplicate entries fire once each.
     */
    private fun trackVideoState(state: String) {
        val event = JSONObject()
        event.put("state", state)
        AdManager.sdk.track("video_state_event", event)
        trackingEvents?.forEach {
            if (it.event == state) {
                it.url?.let { url ->
                    if (url.isNotEmpty()) {
                        val reportData = ReportData()
                        reportData.eventName = state
                        // The {AUCTION_PRICE} macro is replaced by an empty string, so
                        // "p={AUCTION_PRICE}&e=1" becomes "p=&e=1"; ReportCallback still receives
                        // the unmodified URL.
                        val request = Request.Builder().url(url.replace("{AUCTION_PRICE}", "")).build()
                        AdManager.sdk.okHttpClient.newCall(request).enqueue(ReportCallback(reportData, url))
                    }
                }
            }
        }
    }

    fun play() {
        if (released) return
        playerView.checkPlaying()
        Logger.logcat("TargetAdVideoView")
        playButton.visibility = View.GONE
        val playerView = this.playerView
        val player = playerView.player
        var isActionsEmpty = false
        // Setup runs only the first time: needsSetup is cleared at the end of this block, so later
        // calls go straight to starting playback.
        if (player == null && playerView.needsSetup) {
            playerView.prepare()
            playerView.player?.let { p ->
                val data = playerView.getTag(R.id.djx_id_tt_player__media_source)
                // The media source is read from a view tag. It is either a Pair of a path and a
                // file hash, or a VideoModel. Load errors are caught so that setup still
                // completes.
                data?.let {
                    if (data is Pair<*, *>) {
                        try {
                            val options = HashMap<String, Any?>()
                            options["file_hash"] = data.second
                            p.setSourcePath(data.first as String, options)
                        } catch (t: Throwable) {
                            data.toString()
                        }
                    } else if (data is VideoModel) {
                        try {
                            p.loadVideoModel(data)
                        } catch (t: Throwable) {
                            data.toString()
                        }
                    }
                }
            }
            playerView.player?.let { p ->
                p.setMute(playerView.muted)
                val looping = playerView.looping
                p.engine?.A0(looping)
            }
            // The binder gets the new engine, and if a surface already exists it is attached right
            // away.
            val surfaceBinder = playerView.surfaceBinder
            surfaceBinder?.let { sb ->
                val engine = playerView.player
                sb.engine = engine
                val surface = sb.surface
                surface?.let {
                    engine?.setSurface(it)
                }
            }
            playerView.needsSetup = false
        }
        // With the surface ready, the start task runs now. Otherwise it is queued in the pending
        // actions, and any actions already queued are dropped, so this task is the only one
        // waiting.
        playerView.player?.let { p ->
            val ready = p.surfaceReady
            val heartbeatTask = p.heartbeatTask
            if (ready) {
                heartbeatTask.run()
            } else {
                // surface not ready yet: keep only this start task queued
                val pendingInfo = p.pending
                pendingInfo?.let { pi ->
                    val actions = pi.actions
                    if (actions == null || actions.isEmpty()) isActionsEmpty = true
                    if (!isActionsEmpty) {
                        pi.actions?.clear()
                    }
                    if (pi.actions == null) {
                        pi.actions = arrayListOf()
                    }
                    pi.actions?.add(heartbeatTask)
                }
            }
        }
        // The listener hears about continued play even when the start was only queued.
        videoAdListener?.onVideoAdContinuePlay()
    }

    fun pause() {
        if (released) return
        playerView.checkPlaying()
        Logger.logcat("TargetAdVideoView")
        playButton.visibility = View.VISIBLE
        // "feed_break" is reported only if video was playing at the moment of the pause.
        if (playerView.checkPlaying()) {
            trackVideoState("feed_break")
        }
        playerView.player?.run {
            handler.removeMessages(1001)
            engine?.run {
                if (P == 1) {
                    try {
                        com.google.gson.internal.h.e("TTVideoEngine", "pause,$this")
                        if (x3.a(false)) {
                            x3.d(2, 0, 0, null)
                        } else {
                            i()
                        }
                    } catch (t: Throwable) {
                    }
                }
            }
        }
        videoAdListener?.onVideoAdPaused()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.logcat("TargetAdVideoView")
        // Removing before adding keeps a single registration, because init has already added these
        // listeners.
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Checking at once lets a view that attaches already on screen react without waiting for a
        // scroll.
        checkVisibility()
    }

    override fun onDetachedFromWindow() {
        Logger.logcat("TargetAdVideoView")
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
        // The player is released after the listeners are removed, so no visibility callback
        // reaches it afterwards.
        playerView.release()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        val tempVisible = visibility == VISIBLE
        // A hidden window forces checkVisibility to treat the view as invisible, which pauses
        // playback.
        if (windowVisible != tempVisible) {
            windowVisible = tempVisible
            checkVisibility()
        }
    }

    fun setMute(isMute: Boolean) {
        playerView.setMute(isMute)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
