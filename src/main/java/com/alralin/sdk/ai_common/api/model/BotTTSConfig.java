/*
 * TTS settings for bot chat: audio output format, an auto-play flag and an optional retry config.
 * The Builder starts with a default audio config (PCM at 24000 Hz, speech rate 0 and a fixed voice
 * id), auto-play on and no retry config. Calling build() with no setters therefore yields exactly
 * those values.
 */
package com.alralin.sdk.ai_common.api.model;

import com.bytedance.sdk.ai_common.idl.model.OutputAudio;
import com.bytedance.sdk.ai_common.idl.model.PcmConfig;

public class BotTTSConfig {
    private final OutputAudio audioConfig;//音频配置
    private final boolean autoPlay;//是否自动播放，默认自动播放
    private final RetryConfig retryConfig;//重试配置

    public OutputAudio getAudioConfig() {
        return audioConfig;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    private BotTTSConfig(Builder builder) {
        this.audioConfig = builder.audioConfig;
        this.autoPlay = builder.autoPlay;
        this.retryConfig = builder.retryConfig;
    }

    public static class Builder {
        /**
         * The field initializer calls getDefaultAudioConfig for each new Builder, so builders
         * never share an OutputAudio; audioConfig(null) replaces it with null.
         */
        private OutputAudio audioConfig = getDefaultAudioConfig();
        private boolean autoPlay = true;
        private RetryConfig retryConfig = null;

        public Builder audioConfig(OutputAudio audioConfig) {
            this.audioConfig = audioConfig;
            return this;
        }

        public Builder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder retryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }

        public BotTTSConfig build() {
            return new BotTTSConfig(this);
        }

        /**
         * Builds a fresh OutputAudio on each call and sets only codec, PCM sample rate, speech
         * rate and voice id; other fields keep OutputAudio's own defaults.
         */
        public OutputAudio getDefaultAudioConfig() {
            OutputAudio audio = new OutputAudio();
            audio.codec = "pcm";
            PcmConfig pcmConfig = new PcmConfig();
            pcmConfig.sampleRate = 24000;
            audio.pcmConfig = pcmConfig;
            audio.speechRate = 0;
            audio.voiceId = "7426720361732980745";
            return audio;
        }
    }
}
