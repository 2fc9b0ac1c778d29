package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;
import com.bytedance.sdk.pai.model.PAIAudioEncoding;
import com.bytedance.sdk.pai.model.RetryConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration for the bidirectional (IN/OUT) streaming TTS.
 * <p>
 * It wraps the arbitrary TTS parameters sent to the server and a few commonly used fields.
 *
 */
public class StreamIOTTSConfig implements IPAITTSConfig {

    /** JSON key: voice type / style id recognized by the backend. */
    public final static String PARAM_VOICE_TYPE = "voice_type";

    /** JSON key: speaking speed ratio. */
    public final static String PARAM_SPEED_RATIO = "speed_ratio";

    /** JSON key: desired audio encoding. */
    public final static String PARAM_ENCODING = "encoding";
    
    /** JSON key: arbitrary extension data forwarded to backend. */
    public final static String PARAM_EXTRA = "extra";
    
    /** JSON key: sample rate (Hz) for output audio. */
    public final static String SAMPLE_RATE = "sample_rate";

    /** Free-form TTS parameters as JSON. */
    JSONObject params;

    /** Whether to auto play incoming audio locally. */
    Boolean autoPlay;

    /** Output audio encoding to use (mirrors the "encoding" param). */
    PAIAudioEncoding encoding;

    /** Output sample rate in Hz. */
    Integer sampleRate;

    /** Retry policy for network creation. */
    RetryConfig retryConfig;

    /**
     * Whether to auto play incoming audio.
     *
     * @return auto-play flag
     */
    public Boolean getAutoPlay() {
        return autoPlay;
    }

    /**
     * Get arbitrary TTS parameters as a JSON object.
     *
     * @return JSON parameters (never null)
     */
    public JSONObject getParams() {
        return params;
    }

    /**
     * Get encoding type for output audio.
     *
     * @return {@link PAIAudioEncoding} value
     */
    public PAIAudioEncoding getEncoding() {
        return encoding;
    }

    /**
     * Get retry configuration for the streaming connection attempt.
     *
     * @return retry policy or null if not set
     */
    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    /**
     * Get output sample rate.
     *
     * @return sample rate in Hz, maybe null
     */
    public Integer getSampleRate() {
        return sampleRate;
    }


    /** Private constructor. */
    private StreamIOTTSConfig(Builder builder) {

        // The config holds a copy of the builder's params, so builder calls after build() leave
        // configs already built unchanged.
        params = Builder.extractParams(builder);
        autoPlay = builder.autoPlay;
        encoding = builder.encoding;
        sampleRate = builder.sampleRate;
        retryConfig = builder.retryConfig;
    }

    /**
     * Builder for {@link StreamIOTTSConfig}.
     *
     * <p>Defaults:</p>
     * <ul>
     *   <li>{@code autoPlay}: false</li>
     *   <li>{@code encoding}: null</li>
     *   <li>{@code sampleRate}: null</li>
     *   <li>{@code retryConfig}: null</li>
     *   <li>{@code params}: empty JSON object</li>
     * </ul>
     */
    public static class Builder {
        /** Backing JSON object for arbitrary TTS params. */
        private final JSONObject params = new JSONObject();

        /** Auto-play flag. */
        Boolean autoPlay = false;

        /** Output encoding. */
        PAIAudioEncoding encoding;

        /** Output sample rate in Hz. */
        public Integer sampleRate;

        /** Retry policy for connection creation. */
        RetryConfig retryConfig = null;

        private static JSONObject extractParams(Builder builder) {
            try {
                return new JSONObject(builder.params.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Whether to start local audio playback when data arrives.
         *
         * @param autoPlay true to enable auto play
         * @return this builder
         */
        public Builder autoPlay(Boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * Build a new {@link StreamIOTTSConfig}.
         *
         * @return configured instance
         */
        public StreamIOTTSConfig build() {
            return new StreamIOTTSConfig(this);
        }

        /**
         * Set output audio encoding (also written into params as "encoding").
         *
         * @param encoding output audio encoding
         * @return this builder
         */
        public Builder encoding(PAIAudioEncoding encoding) {
            this.encoding = encoding;
            try {
                // A null encoding throws NullPointerException here before the JSON put. The empty
                // catch only swallows JSONException.
                params.put(PARAM_ENCODING, encoding.getValue());
            } catch (JSONException ignored) {

            }
            return this;
        }

        /**
         * Set the extension string (written into params as "extra").
         *
         * @param extra backend-specific string (can be {@code null})
         * @return this builder
         */
        public Builder extra(String extra) {
            try {
                // Passing null removes "extra" from params instead of storing a null value.
                params.put(PARAM_EXTRA, extra);
            } catch (JSONException ignored) {

            }
            return this;
        }

        /**
         * Convenience method to configure retry behavior.
         *
         * @param maxRetryCount max retries
         * @param timeout timeout
         * @return this builder
         */
        public Builder retryConfig(int maxRetryCount, long timeout) {
            // This always builds a new RetryConfig, replacing any earlier one. The default of null
            // means no retry policy.
            this.retryConfig = new RetryConfig.Builder().maxRetryCount(maxRetryCount).timeout(timeout).build();
            return this;
        }

        /**
         * Set output sample rate (Hz). Also written into params as "sample_rate".
         *
         * @param sampleRate e.g. 16000, 24000, 48000
         * @return this builder
         */
        public Builder sampleRate(Integer sampleRate) {
            this.sampleRate = sampleRate;
            try {
                // A null sampleRate makes put remove the key, so clearing the field also drops
                // "sample_rate" from the params.
                params.put(SAMPLE_RATE, sampleRate);
            } catch (JSONException ignored) {

            }
            return this;
        }

        /**
         * Set speaking speed ratio. Also written into params as "speed_ratio".
         *
         * @param speedRatio e.g. 0.9f, 1.2f
         * @return this builder
         */
        public Builder speedRatio(Float speedRatio) {
            try {
                // org.json rejects a NaN or infinite Float with JSONException, which is swallowed
                // here, so the key keeps its previous value. A null value removes the key.
                params.put(PARAM_SPEED_RATIO, speedRatio);
            } catch (JSONException ignored) {

            }
            return this;
        }

        /**
         * Set voice type/style id. Also written into params as "voice_type".
         *
         * @param voiceType backend-recognized voice id
         * @return this builder
         */
        public Builder voiceType(String voiceType) {
            try {
                // A null voiceType removes the key, and a later call overwrites the value stored
                // earlier.
                params.put(PARAM_VOICE_TYPE, voiceType);
            } catch (JSONException ignored) {

            }
            return this;
        }

    }

}
