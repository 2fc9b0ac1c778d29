/*
 * Captures microphone PCM with AudioRecord and streams it through a new PAIASRConnection for each
 * session, forwarding that connection's callbacks to the caller's listener. startRecording checks
 * the RECORD_AUDIO permission, then startCapture applies the audio config and starts a background
 * loop that reads buffers and sends them in order. stopRecording clears the volatile recording
 * flag, which ends the loop and sends its last chunk flagged final. onError and onEnd both clear
 * the flag and release the recorder.
 */
package com.bytedance.sdk.pai.model.asr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.djx.utils.thread.TTExecutor;
import com.bytedance.sdk.djx.utils.thread.TTRunnable;
import com.bytedance.sdk.pai.interfaces.IPAIASRRecord;
import com.bytedance.sdk.pai.interfaces.IPAIAsrConnection;
import com.bytedance.sdk.pai.interfaces.IPAIAsrListener;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.utils.AppContextProvider;

public class PAIASRRecord implements IPAIASRRecord, IPAIAsrListener {
    /**
     * Defaults of 16 kHz, mono and 16-bit PCM; the current values below are what a session
     * actually uses after applyAudioConfig.
     */
    private final int sampleRate = 16000;
    private final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private final int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    private int currentSampleRate = sampleRate;
    private int currentChannelConfig = channelConfig;
    private int currentAudioEncoding = audioEncoding;
    private int bufferSize = 0;
    private AudioRecord audioRecord;
    private volatile boolean recording = false;
    private IPAIAsrConnection connection;
    private IPAIAsrListener listener;
    private PAIASRConfig asrConfig;
    private PAIUnlockModel unlockModel;

    public PAIASRRecord(PAIUnlockModel unlockModel, PAIASRConfig config, IPAIAsrListener listener) {
        this.listener = listener;
        this.unlockModel = unlockModel;
        this.asrConfig = config;
    }

    @Override
    public void startRecording() {
        if (ContextCompat.checkSelfPermission(AppContextProvider.getContext(),
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // A missing permission goes through this class's onError, so the caller is told and
            // any old recorder is released.
            onError(PAIError.build(-9, PAIError.msg(-9)));
        } else {
            startCapture();
        }
    }


    @Override
    public void stopRecording() {
        if (audioRecord != null) {
            // recording is cleared even when stop throws, which also ends the read loop.
            if (recording) {
                try {
                    audioRecord.stop();
                } catch (Exception e) {
                    onError(PAIError.build(-6, e.getMessage()));
                }
                recording = false;
            }
        }
    }

    private void startCapture() {
        // A second start while recording is ignored and keeps the existing connection.
        if (recording) {
            return;
        }
        connection = new PAIASRConnection(unlockModel, asrConfig, this);
        applyAudioConfig();
        // Each read fills at most one buffer of this minimum size.
        bufferSize = AudioRecord.getMinBufferSize(currentSampleRate, currentChannelConfig, currentAudioEncoding);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, currentSampleRate, currentChannelConfig, currentAudioEncoding, bufferSize);
            audioRecord.startRecording();
            recording = true;
            TTExecutor.get().executeDefaultTask(
                    new TTRunnable() {
                        @Override
                        public void run() {
                            byte[] data = new byte[bufferSize];
                            // This first read is held back. Each loop pass sends the previous
                            // chunk, using the next read's success as hasMore, so the chunk sent
                            // once a read returns no data is flagged final. If a read yields
                            // nothing, lastMessage is null and nothing is sent for that pass.
                            int readSize = audioRecord.read(data, 0, bufferSize);
                            PAIASRMessage lastMessage = null;
                            if (readSize > 0) {
                                PAIASRMessage message = new PAIASRMessage.Builder().audioData(data).build();
                                lastMessage = message;
                            }
                            // After stopRecording, the held chunk is sent with hasMore false once
                            // the loop ends.
                            while (recording) {
                                // A fresh array on every pass is needed because a message keeps
                                // the array it was given; reusing one would overwrite chunks still
                                // waiting in the connection's queue.
                                byte[] nextData = new byte[bufferSize];
                                int nextReadSize = audioRecord.read(nextData, 0, bufferSize);
                                if (lastMessage != null) {
                                    // For reads A, B, then stopRecording: this pass reads B and
                                    // sends A with hasMore true; the loop then exits and B is sent
                                    // below as the final chunk.
                                    connection.sendASRMessage(lastMessage, nextReadSize > 0);
                                }
                                lastMessage = nextReadSize > 0
                                        ? new PAIASRMessage.Builder().audioData(nextData).build() : null;
                            }
                            if (lastMessage != null) {
                                connection.sendASRMessage(lastMessage, false);
                            }
                        }
                    }
            );
        } catch (Exception e) {
            onError(PAIError.build(-6, e.getMessage()));
        }
    }

    /**
     * The sample rate is always taken from the config, while channels and bit depth change only
     * for the values 2 and 8 and otherwise keep their current values.
     */
    private void applyAudioConfig() {
        currentSampleRate = asrConfig.getAudio().getRate();
        if (asrConfig.getAudio().getChannels() == 2) {
            currentChannelConfig = AudioFormat.CHANNEL_IN_STEREO;
        }
        if (asrConfig.getAudio().getBits() == 8) {
            currentAudioEncoding = AudioFormat.ENCODING_PCM_8BIT;
        }
    }

    @Override
    public void onStart(PAIOthers others) {
        listener.onStart(others);
    }

    @Override
    public void onMessage(PAIAsrResponse response) {
        listener.onMessage(response);
    }

    /**
     * The caller is told first; the recorder is then released whether the error came from this
     * class or the connection.
     */
    @Override
    public void onError(PAIError error) {
        // Recording is cleared before the recorder is released, which ends the read loop.
        listener.onError(error);
        recording = false;
        if (audioRecord != null) {
            audioRecord.release();
        }
    }

    @Override
    public void onEnd(WSEndStatus endStatus) {
        // Called once the connection's session ends; the recorder is released so a later
        // startRecording builds a new one.
        listener.onEnd(endStatus);
        recording = false;
        if (audioRecord != null) {
            audioRecord.release();
        }
    }
}
