/*
 * Plays streamed audio through one AudioTrack. Callers append chunks with enqueue, and
 * sentenceComplete moves the finished sentence into a blocking queue as one element. A background
 * loop started by play writes each queued element to the track. The loop stops when it takes the
 * stop marker and nothing is queued behind it; complete and stop both put that marker. It then
 * reports completion and releases the track, so a later play needs init again.
 */
package com.alralin.sdk.ai_common.api.model.audio

import analytics.EventReporter
import android.media.AudioFormat
import android.media.AudioTrack
import com.welsalia.common.CallTracer
import com.bytedance.sdk.djx.utils.thread.TTExecutor
import com.bytedance.sdk.djx.utils.thread.TTRunnable
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject

class AIAudioTrackAudioPlayer : IAIStreamAudioPlayer {
    companion object {
        private const val TAG = "AIAudioTrackAudioPlayer"
    }

    private var audioTrack: AudioTrack? = null

    /**
     * Holds finished sentences in order; take() in the play loop blocks until a sentence or the
     * stop marker arrives.
     */
    private var dataQueue: LinkedBlockingQueue<ByteArray> = LinkedBlockingQueue()
    /**
     * Holds the bytes of the sentence still being built. sentenceComplete replaces this array
     * rather than clearing it.
     */
    private var currentData: ByteArray = ByteArray(0)
    private var playbackListener: ((Boolean) -> Unit)? = null

    /**
     * Returns null only when the stop marker is taken with nothing queued behind it. If more audio
     * follows, the marker goes back to the tail and an empty array is returned. Example: queue [A,
     * STOP, B] yields A, then an empty array (the queue is now [B, STOP]), then B, then null.
     */
    private fun getNextAudioData(): ByteArray? {
        CallTracer.trace("AIAudioTrackAudioPlayer")

        val element = dataQueue.take()
        if (element.contentEquals(STOP_SIGNAL) && dataQueue.isEmpty()) {
            return null
        }

        if (element.contentEquals(STOP_SIGNAL)) {
            dataQueue.put(STOP_SIGNAL)
            // 取到终止信号但队列里面还有音频数据, 重新放回终止信号并返回空数据
            return byteArrayOf()
        }

        return element
    }

    override fun complete() {
        CallTracer.trace("AIAudioTrackAudioPlayer")

        // 放入终止信号
        dataQueue.put(STOP_SIGNAL)
    }

    override fun enqueue(data: ByteArray) {
        CallTracer.trace("AIAudioTrackAudioPlayer")

        // The buffer grows by copying: 100 buffered bytes plus a 40-byte chunk give a new 140-byte
        // array, so each call copies the whole sentence so far.
        val newData = ByteArray(currentData.size + data.size)
        System.arraycopy(currentData, 0, newData, 0, currentData.size)
        System.arraycopy(data, 0, newData, currentData.size, data.size)
        currentData = newData
    }

    override fun init() {
        CallTracer.trace("AIAudioTrackAudioPlayer")

        EventReporter.report(
            "stream_audio_player_init", JSONObject()
                .put("type", "AudioTrack")
        )

        // The track is built only once. If building throws, audioTrack stays null, and the later
        // ?. calls on it do nothing.
        if (audioTrack == null) {
            try {
                audioTrack = AudioTrack.Builder()
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_DEFAULT)
                            .setSampleRate(24000)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build()
                    )
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setBufferSizeInBytes(1024)
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            audioTrack?.setVolume(AudioTrack.getMaxVolume())
        }
    }

    override fun play() {
        // play returns at once, because the loop runs as an executor task that blocks on the
        // queue.
        TTExecutor.get().executeDefaultTask(object : TTRunnable() {
            override fun run() {
                CallTracer.trace("AIAudioTrackAudioPlayer")

                audioTrack?.play()
                var data: ByteArray? = getNextAudioData()
                while (data != null) {
                    try {
                        audioTrack?.write(data, 0, data.size)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                    // 直到接收到终止信号, 才跳出循环
                    data = getNextAudioData()
                }

                // The listener is cleared after this call, so it fires once from here; stop also
                // clears it.
                playbackListener?.invoke(true)
                playbackListener = null

                EventReporter.report(
                    "stream_audio_player_complete", JSONObject()
                        .put("type", "AudioTrack")
                )

                if (audioTrack != null && audioTrack?.state != AudioTrack.STATE_UNINITIALIZED) {
                    if (audioTrack?.playState != AudioTrack.PLAYSTATE_STOPPED) {
                        try {
                            audioTrack?.stop()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }

                    audioTrack?.release()
                    audioTrack = null
                }
            }
        })
    }

    override fun release() {
        // The queue is left untouched, so a running play loop keeps blocking until complete or
        // stop puts the marker.
        audioTrack?.release()
        audioTrack = null
    }

    override fun sentenceComplete() {
        // If nothing was enqueued, an empty array is queued, and the loop writes zero bytes for
        // it.
        dataQueue.put(currentData)
        currentData = ByteArray(0)
    }

    override fun setPlaybackListener(listener: (Boolean) -> Unit) {
        playbackListener = listener
    }

    override fun stop() {
        CallTracer.trace("AIAudioTrackAudioPlayer")

        EventReporter.report(
            "stream_audio_player_stop", JSONObject()
                .put("type", "AudioTrack")
        )

        // The listener gets false only when the track was initialized and not stopped, and stop()
        // did not throw; otherwise the listener stays set.
        if (audioTrack != null && (audioTrack?.state ?: 0) != AudioTrack.STATE_UNINITIALIZED && (audioTrack?.playState
                ?: 0) != AudioTrack.PLAYSTATE_STOPPED
        ) {
            try {
                audioTrack?.stop()
                playbackListener?.invoke(false)
                playbackListener = null
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        // Pending audio is dropped and the stop signal wakes a play loop blocked in take(), so
        // the loop ends even if complete() was never called.
        dataQueue.clear()
        dataQueue.put(STOP_SIGNAL)
    }

    /**
     * The marker is matched by content through contentEquals, not by reference.
     */
    private val STOP_SIGNAL = byteArrayOf(1)
}
