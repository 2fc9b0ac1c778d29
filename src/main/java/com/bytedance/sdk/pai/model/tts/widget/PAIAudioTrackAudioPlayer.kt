/*
 * Plays streamed PCM through one AudioTrack. Callers append bytes with enqueue, and
 * sentenceComplete moves each finished sentence into a blocking queue as one array. play starts a
 * worker task that takes sentences from that queue and writes them to the track until it takes an
 * empty array, which complete and stop put in. init must run before each play, because the worker
 * ends by stopping and releasing the track and setting it to null. Bytes still pending when
 * complete is called are not played by that play call, so sentenceComplete must come first.
 */
package com.bytedance.sdk.pai.model.tts.widget

import android.media.AudioFormat
import android.media.AudioTrack
import com.bytedance.sdk.djx.utils.thread.TTExecutor
import com.bytedance.sdk.djx.utils.thread.TTRunnable
import com.bytedance.sdk.pai.utils.EventReporter
import com.bytedance.sdk.pai.utils.Logger
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue

/**
 * 使用 [AudioTrack] 实现了 PCM 流音频播放
 */
class PAIAudioTrackAudioPlayer : IPAIStreamAudioPlayer {

    /**
     * Null before init, after a failed build, and after release or the end of a play loop; every
     * use goes through ?. so those calls do nothing then.
     */
    private var audioTrack: AudioTrack? = null

    // 当前等待播放的音频队列
    private val audioQueue = LinkedBlockingQueue<ByteArray>()

    // 当前句子累积的音频数据
    private var pendingBytes: ByteArray = ByteArray(0)

    companion object {
        const val LOG_TAG = "PAIAudioTrackAudioPlayer"
    }

    override fun init() {
        Logger.logInfoTagged(LOG_TAG, "init");
        val data =  JSONObject().put("type", "AudioTrack")
        EventReporter.reportEvent("stream_audio_player_init", data);

        if (audioTrack == null) {
            try {
                audioTrack = AudioTrack.Builder()
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .setEncoding(AudioFormat.ENCODING_DEFAULT)
                            .setSampleRate(24000)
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
        TTExecutor.get().executeDefaultTask(object : TTRunnable {
            override fun run() {
                Logger.logInfoTagged(LOG_TAG, "play");
                audioTrack?.play()

                var pcmData = takeNextAudio()
                while (pcmData != null) {
                    try {
                        // In stream mode this write blocks until the bytes are handed to the
                        // track's buffer, so the worker thread is paced by playback.
                        audioTrack?.write(pcmData, 0, pcmData.size)
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                    pcmData = takeNextAudio()
                }

                val data =  JSONObject().put("type", "AudioTrack")
                EventReporter.reportEvent("stream_audio_player_complete", data);

                audioTrack?.let { track ->
                    if (track.state != AudioTrack.STATE_UNINITIALIZED) {
                        if (track.playState != AudioTrack.PLAYSTATE_STOPPED) {
                            try {
                                track.stop()
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }

                        track.release()
                        audioTrack = null
                    }
                }
            }
        })
    }

    override fun enqueue(data: ByteArray) {
        Logger.logInfoTagged(LOG_TAG, "enqueue");
        // plus returns a new array holding both, so each call copies every byte gathered so far
        // for the sentence; for example, 1000 then 500 bytes give a 1500-byte array.
        pendingBytes = pendingBytes.plus(data)
    }

    override fun stop() {
        Logger.logInfoTagged(LOG_TAG, "stop");
        val data =  JSONObject().put("type", "AudioTrack")
        EventReporter.reportEvent("stream_audio_player_stop", data);

        audioTrack?.let { track ->
            if (track.state != AudioTrack.STATE_UNINITIALIZED) {
                if (track.playState != AudioTrack.PLAYSTATE_STOPPED) {
                    try {
                        track.stop()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // The end marker sits behind any sentences already queued, so the play loop takes those
        // first, then stops and releases the track.
        audioQueue.put(ByteArray(0))
    }

    override fun release() {
        audioTrack?.release()
        audioTrack = null
    }

    override fun complete() {
        Logger.logInfoTagged(LOG_TAG, "complete");
        // Each empty array ends exactly one play loop, so extra markers stay queued and would end
        // a later play at once.
        audioQueue.put(ByteArray(0))
    }

    override fun sentenceComplete() {
        // An empty pendingBytes is not put here, since takeNextAudio reads an empty array as the
        // end marker.
        if (pendingBytes.isNotEmpty()) {
            audioQueue.put(pendingBytes)
        }
        pendingBytes = ByteArray(0)
    }

    private fun takeNextAudio(): ByteArray? {
        Logger.logInfoTagged(LOG_TAG, "getNextAudioData");
        // Blocks the playback thread until a sentence or an end marker arrives; an empty array
        // means end of playback.
        var audioData = audioQueue.take()
        if (audioData.isEmpty()) {
            // 为空代表播放结束
            return null
        }

        return audioData
    }
}
