/*
 * Captures microphone audio with AudioRecord and streams it to a BotAsrConnection, passing the
 * connection's callbacks on to the caller's listener. start checks the record permission;
 * startRecording2 then opens the recorder with settings from the config and runs a read loop on a
 * background task that wraps each read in an AudioChunk. stop halts the recorder and clears the
 * recording flag, which ends the loop and makes it queue one empty terminal chunk carrying the
 * immediate flag. Any status or error callback releases the AudioRecord, and every start that is
 * not ignored builds a new connection and recorder.
 */
package com.bytedance.sdk.pai.proguard.audio;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.content.ContextCompat;

import com.welsalia.common.LogUtil;
import com.bytedance.sdk.djx.utils.thread.TTExecutor;
import com.bytedance.sdk.djx.utils.thread.TTRunnable;
import com.bytedance.sdk.pai.proguard.tts.TTSEndStatus;
import com.alralin.sdk.ai_common.api.model.AIError;
import com.alralin.sdk.ai_common.api.model.AIOthers;

import java.util.Arrays;

import util.ContextHolder;

public class AudioRecorder implements SpeechListener {
    private final int defaultSampleRate = 16000;
    private final int defaultChannel = AudioFormat.CHANNEL_IN_MONO;
    private final int defaultBitDepth = AudioFormat.ENCODING_PCM_16BIT;

    private int sampleRate = defaultSampleRate;
    private int channelConfig = defaultChannel;
    private int audioFormat = defaultBitDepth;
    private int bufferSize = 0;
    private AudioRecord audioRecord;
    /**
     * Volatile because the background loop reads it while stop and release clear it; clearing it
     * ends the loop.
     */
    private volatile boolean recording = false;
    /**
     * Holds the immediate argument of the last stop call; the loop copies it into the terminal
     * chunk, so the connection sends a clear request for true and a complete request for false.
     */
    private volatile boolean stopRequested = false;

    private BotAsrConnection connection;
    private AudioRequestConfig config;

    private SpeechListener listener;
    /**
     * 创建音频录制器并设置 AI 音频配置。
     *
     * @param config   音频参数配置
     * @param listener 识别回调接口
     */
    public AudioRecorder(AudioRequestConfig config, SpeechListener listener) {
        this.listener = listener;
        this.config = config;
    }


    /**
     * 开始录音并进行识别，需申请  Manifest.permission.RECORD_AUDIO。
     *
     */

    public void start() {
        int permission = ContextCompat.checkSelfPermission(ContextHolder.context, Manifest.permission.RECORD_AUDIO);
        // Without the record-audio permission the listener gets error -9 and no recorder or
        // connection is created.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            onError(AIError.build(-9, AIError.msg(-9)));
        } else {
            startRecording2();
        }
    }

    private void startRecording2() {
        // A start while the loop is running is ignored, so one recorder and one connection exist
        // at a time.
        if (recording) {
            return;
        }
        // The connection gets this instance as its listener, so its callbacks come back through
        // the SpeechListener methods below before reaching the caller.
        connection = new BotAsrConnection(config, this);
        applyConfig();
        // The same minimum size is used for the AudioRecord buffer and for every read in the loop.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    sampleRate,
                    channelConfig,
                    audioFormat,
                    bufferSize);
            audioRecord.startRecording();
            recording = true;
            // The loop compares against these captured references, so a loop left from an earlier
            // session ends once release or a new start replaces audioRecord, and it keeps sending
            // to the connection it started with.
            final AudioRecord record = audioRecord;
            final BotAsrConnection conn = connection;

            TTExecutor.get().executeDefaultTask(new TTRunnable() {
                @Override
                public void run() {
                    byte[] buffer = new byte[bufferSize];
                    // read blocks until data arrives, so the flag is checked once per buffer; stop
                    // or release clearing it ends the loop.
                    while (recording && audioRecord == record) {
                        LogUtil.verbose();
                        int readBytes = record.read(buffer, 0, bufferSize);
                        // Zero and negative results, which AudioRecord returns as error codes, are
                        // not sent.
                        if (readBytes > 0) {
                            // Chunks may wait in the queue, so each one gets its own copy
                            conn.enqueueAudio(new AudioChunk.AudioChunkBuilder()
                                    .setData(Arrays.copyOf(buffer, readBytes))
                                    .setHasAudio(true)
                                    .build());
                        }
                    }
                    // Signal the end of the audio so the server completes or clears the input
                    LogUtil.verbose();
                    // Queued once after the loop ends, even when nothing was read; hasAudio false
                    // makes the connection stop accepting chunks.
                    conn.enqueueAudio(new AudioChunk.AudioChunkBuilder()
                            .setData(new byte[0])
                            .setStopRequested(stopRequested)
                            .setHasAudio(false)
                            .build());
                }
            });
        } catch (Exception e) {
            // Failures while building or starting the AudioRecord go to the listener as error -6,
            // and the recorder is freed; recording stays false if startRecording threw.
            onError(AIError.build(-6, e.getMessage()));
            release();
        }
    }

    /*应用配置*/
    private void applyConfig() {
        // Only values present in the audio config override the defaults of 16000 Hz, mono and
        // 16-bit PCM; the channel value is passed to AudioRecord as given, and overrides stay on
        // this instance for later starts.
        if (config.getAudio().sampleRate != null) {
            sampleRate = config.getAudio().sampleRate.intValue();
        }
        if (config.getAudio().channel != null) {
            channelConfig = config.getAudio().channel.intValue();
        }
        // Only a bit depth of 16 is mapped; any other value leaves the current encoding as it was.
        if (config.getAudio().bitDepth != null) {
            long m = config.getAudio().bitDepth;
            if (m == 16) {
                audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            }
        }
    }

    /**
     * Clears the flag to end the loop, then frees the native recorder; later calls find
     * audioRecord null and only clear the flag again.
     */
    private void release() {
        recording = false;
        if (audioRecord != null) {
            try {
                audioRecord.release();
            } catch (Exception ignore) {
                // ignore cleanup exceptions
            }
            audioRecord = null;
        }
    }

    /**
     * 停止录音并结束识别会话。
     *
     * @param immediate true 表示立即取消识别，false 表示等待服务端返回最终结果
     */
    public void stop(boolean immediate) {
        // Stored before stopping because the loop reads it only after it exits; when not recording
        // the flag still changes but no chunk is sent.
        this.stopRequested = immediate;
        if (audioRecord != null && recording) {
            try {
                // Stopping lets a pending read return, and clearing recording then ends the loop;
                // the AudioRecord itself is released only when the connection reports a status or
                // an error.
                audioRecord.stop();
            } catch (Exception e) {
                onError(AIError.build(-6, e.getMessage()));
            }
            recording = false;
        }
    }

    @Override
    public void onInfo(AIOthers others) {
        listener.onInfo(others);
    }

    @Override
    public void onResult(SpeechResult result) {
        listener.onResult(result);
    }

    @Override
    public void onStatus(TTSEndStatus status) {
        // A status ends the session: the listener is told first, then the recorder is released.
        listener.onStatus(status);
        release();
    }

    @Override
    public void onError(AIError error) {
        // Errors raised here and errors from the connection both end here and release the
        // recorder.
        listener.onError(error);
        release();
    }
}
