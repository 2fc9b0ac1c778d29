package com.alroren.shelllistening.utils

import android.media.MediaRecorder
import android.os.Handler
import com.alroren.shelllistening.module.word.ReadFragment
import kotlin.math.log10

/**
 * Holds recorder state shared with RecordStartTask and polls amplitude every second while a
 * recorder exists.
 */
class VoiceRecorder(val fragment: ReadFragment) {
    var recorder: MediaRecorder? = null
    var outputFile: String? = null
    var startTime: Long = 0

    private val handler = Handler()

    /**
     * A divisor of 1 leaves maxAmplitude unscaled.
     */
    private val amplitudeDivisor = 1

    private val pollIntervalMs = 1000
    var tickListener: TickListener? = null
    var stopCallback: StopCallback? = null

    private val tickRunnable = Runnable { updateAmplitude() }

    fun updateAmplitude() {
        recorder?.apply {
            val calibratedDbLevel = maxAmplitude.toDouble() / amplitudeDivisor

            // Only readings above 1 count as sound; each one increments the fragment's
            // recordingState. The log10 result is discarded.
            if (calibratedDbLevel > 1) {
                log10(calibratedDbLevel)
                tickListener?.onTick()
            }

            // Reschedules itself every 1000 ms, dropping a poll still pending from the last press;
            // polling stops only once recorder is null.
            handler.removeCallbacks(tickRunnable)
            handler.postDelayed(tickRunnable, pollIntervalMs.toLong())
        }
    }

    /**
     * Listener notified on each amplitude poll above the silence level.
     */
    fun interface TickListener {
        fun onTick()
    }

    /**
     * Callback notified when the recording reaches its maximum duration.
     */
    fun interface StopCallback {
        fun onStop()
    }
}
