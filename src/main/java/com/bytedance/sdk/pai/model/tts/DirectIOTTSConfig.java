package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;
import com.bytedance.sdk.pai.model.PAIAudioEncoding;
import com.bytedance.sdk.pai.model.RetryConfig;

/**
 * Configuration class for non-stream (one-shot) TTS.
 *
 * The caller provides a full text and the voice synthesis result is returned directly (no streaming I/O).
 *
 * Fields:
 * - {@code autoPlay}: whether to play the synthesized audio immediately on success.
 * - {@code voiceType}: TTS voice type/style id.
 * - {@code encoding}: desired audio encoding.
 * - {@code speedRatio}: speaking speed ratio (e.g. "1.2"); the builder converts the number to a string.
 * - {@code extra}: optional backend extension string.
 * - {@code retryConfig}: optional retry strategy for the RPC call.
 *
 */
public class DirectIOTTSConfig implements IPAITTSConfig {

    /** Whether to start audio playback right after receiving the result. */
    Boolean autoPlay;

    /** Audio encoding of the synthesized speech. */
    PAIAudioEncoding encoding;

    /** Retry policy used when creating the voice synthesis RPC. */
    RetryConfig retryConfig;

    /** Voice type/style id. */
    String voiceType;

    /** Speaking speed ratio (string, e.g. "1.0", "1.2"). */
    String speedRatio;

    /** Arbitrary extension string forwarded to backend. */
    String extra;


    /**
     * Whether playback should start automatically upon receiving the full audio.
     *
     * @return true if auto play is enabled; otherwise false
     */
    public Boolean getAutoPlay() {
        return autoPlay;
    }

    /**
     * The audio encoding of the synthesized speech.
     *
     * @return requested {@link PAIAudioEncoding}
     */
    public PAIAudioEncoding getEncoding() {
        return encoding;
    }
    
    /**
     * Extension string forwarded to the TTS backend (optional).
     *
     * @return the extra string, maybe null
     */
    public String getExtra() {
        return extra;
    }

    /**
     * Retry policy (may be null).
     *
     * @return retry config or null if not set
     */
    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    /**
     * Speaking speed ratio as a string (e.g. "1.0", "1.2").
     *
     * @return speed ratio text, maybe null
     */
    public String getSpeedRatio() {
        return speedRatio;
    }
    /**
     * Voice type/style id recognized by backend.
     *
     * @return voice type/style id, maybe null
     */
    public String getVoiceType() {
        return voiceType;
    }

    /**
     * Set whether to auto play the audio upon result.
     *
     * @param autoPlay true to enable auto play
     */
    public void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Set audio encoding.
     *
     * @param encoding desired encoding type
     */
    public void setEncoding(PAIAudioEncoding encoding) {
        this.encoding = encoding;
    }
    
    /**
     * Set custom extension string.
     *
     * @param extra backend-specific string payload
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }
    
    /**
     * Set retry policy for the TTS RPC.
     *
     * @param retryConfig retry strategy to apply
     */
    public void setRetryConfig(RetryConfig retryConfig) {
        this.retryConfig = retryConfig;
    }
    
    /**
     * Set speaking speed ratio (string, e.g. "1.2").
     *
     * @param speedRatio text ratio
     */
    public void setSpeedRatio(String speedRatio) {
        this.speedRatio = speedRatio;
    }

    /**
     * Set voice type/style id.
     *
     * @param voiceType backend voice id
     */
    public void setVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    /** Private ctor via {@link Builder#build()}. */
    private DirectIOTTSConfig(Builder builder) {

        // Fields are copied one by one, so changing the builder after build() does not affect this
        // instance. The setters still let the config be changed after it is built.
        autoPlay = builder.autoPlay;
        encoding = builder.encoding;
        retryConfig = builder.retryConfig;
        voiceType = builder.voiceType;
        speedRatio = builder.speedRatio;
        extra = builder.extra;
    }

    /**
     * Builder for {@link DirectIOTTSConfig}.
     * <p>
     * Defaults:
     * <ul>
     *   <li>{@code autoPlay}: false</li>
     *   <li>{@code encoding}: null</li>
     *   <li>{@code retryConfig}: null</li>
     *   <li>{@code voiceType}/{@code speedRatio}/{@code extra}: null</li>
     * </ul>
     */
    public static class Builder {
        /**
         * Only autoPlay has a non-null default. The connection reads it as a primitive boolean, so
         * passing null to autoPlay(...) makes onMessage throw on unboxing.
         */
        Boolean autoPlay = false;
        PAIAudioEncoding encoding;
        RetryConfig retryConfig;
        String voiceType;
        String speedRatio;
        String extra;

        /**
         * Enable/disable auto playback immediately after the result is returned.
         *
         * @param autoPlay true to auto play; default false
         * @return this builder
         */
        public Builder autoPlay(Boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * Build a {@link DirectIOTTSConfig} from this builder.
         *
         * @return new config instance
         */
        public DirectIOTTSConfig build() {
            // Each call returns a new config holding the builder's current values. One builder can
            // therefore produce several independent configs.
            return new DirectIOTTSConfig(this);
        }

        /**
         * Set desired audio encoding for the synthesized speech.
         *
         * @param encoding target {@link PAIAudioEncoding}
         * @return this builder
         */
        public Builder encoding(PAIAudioEncoding encoding) {
            // Leaving encoding null is allowed here, but the connection calls
            // getEncoding().getValue() when it builds the request, which would throw
            // NullPointerException.
            this.encoding = encoding;
            return this;
        }

        /**
         * Set a custom extension string forwarded to the backend.
         *
         * @param extra backend-specific string payload
         * @return this builder
         */
        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }
        
        /**
         * Set retry policy for the TTS RPC.
         *
         * @param retryConfig retry strategy instance
         * @return this builder
         */
        public Builder retryConfig(RetryConfig retryConfig) {
            this.retryConfig = retryConfig;
            return this;
        }

        /**
         * Set speaking speed ratio (number form).
         * The value is converted to string and forwarded to backend.
         *
         * @param speed speed ratio (e.g. 0.8f, 1.0f, 1.2f)
         * @return this builder
         */
        public Builder speedRatio(Float speed) {
            // Unlike the stream configs, the number is stored as text here, so a 1.2f input
            // becomes the string "1.2". A null speed throws NullPointerException here rather than
            // leaving the field unset.
            this.speedRatio = speed.toString();
            return this;
        }

        /**
         * Set voice type/style id.
         *
         * @param voiceType backend-recognized voice id
         * @return this builder
         */
        public Builder voiceType(String voiceType) {
            this.voiceType = voiceType;
            return this;
        }
    }
}
