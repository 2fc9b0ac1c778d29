/*
 * Drives a six-second countdown that shows fake progress for a face-swap request, capped at 99%
 * and never reaching 100. When the countdown finishes, it clears the activity's processing flag.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.os.CountDownTimer

/**
 * 进度定时器工厂类
 */
internal class ProgressTimerFactory(private val activity: FaceSwapActivity) {

    fun createTimer(): ProgressCountDownTimer {
        return ProgressCountDownTimer(6000L, 100L)
    }

    inner class ProgressCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Elapsed share of 6000 ms scaled to 99: with 3000 ms left, (6000 - 3000) * 99 / 6000
            // = 49, shown as 49%.
            val post = ((6000L - millisUntilFinished) * 99 / 6000L).toInt()
            activity.getProcessHint().text = "${post}%"
        }

        override fun onFinish() {
            activity.getProcessHint().text = "99%"
            activity.setProcessing(false)
        }
    }
}
