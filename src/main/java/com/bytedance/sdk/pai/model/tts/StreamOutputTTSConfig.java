package com.bytedance.sdk.pai.model.tts;

import com.bytedance.sdk.pai.interfaces.IPAITTSConfig;
import com.bytedance.sdk.pai.model.PAIAudioEncoding;
import com.bytedance.sdk.pai.model.RetryConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration for <b>Output-only</b> streaming TTS (OUT stream).
 * <p>
 * This config mirrors {@link StreamIOTTSConfig} but has no sample rate option.
 * <p>
 * This builder performs no client-side validation or normalization.
 */
public class StreamOutputTTSConfig implements IPAITTSConfig {

    /** JSON key: voice type/style id recognized by the backend. */
    public final static String PARAM_VOICE_TYPE = "voice_type";

    /** JSON key: speaking speed ratio. */
    public final static String PARAM_SPEED_RATIO = "speed_ratio";

    /** JSON key: desired audio encoding. */
    public final static String PARAM_ENCODING = "encoding";

    /** JSON key: arbitrary extension data forwarded to backend. */
    public final static String PARAM_EXTRA = "extra";

    /** Free-form TTS parameters as JSON. */
    JSONObject params;

    /** Whether to auto play incoming audio locally. */
    Boolean autoPlay;

    /** Output audio encoding to use (mirrors the "encoding" param). */
    PAIAudioEncoding encoding;

    /** Retry policy for network establishment. */
    RetryConfig retryConfig;

    /** Read-only access to the raw TTS parameters. */
    public JSONObject getParams() {
        return params;
    }

    /** Read-only flag indicating whether to auto-play. */
    public Boolean getAutoPlay() {
        return autoPlay;
    }

    /**
     * Read-only encoding carried by this config (mirrors the same in {@link #params}).
     *
     * @return encoding enum or null if not set
     */
    public PAIAudioEncoding getEncoding() {
        return encoding;
    }

    /**
     * Read-only retry policy.
     *
     * @return retry config or null if not set
     */
    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    /** Private ctor access only through builder. */
    private StreamOutputTTSConfig(Builder builder) {
        // The config holds a copy of the builder's params, so builder calls after build() leave
        // configs already built unchanged.
        this.params = Builder.extractParams(builder);
        this.autoPlay = builder.autoPlay;
        this.encoding = builder.encoding;
        this.retryConfig = builder.retryConfig;
    }

    /**
     * Builder for {@link StreamOutputTTSConfig}.
     * <ul>
     *   <li>Defaults: <code>autoPlay=false</code>, <code>encoding=null</code>, <code>retryConfig=null</code>.</li>
     *   <li>Unlike IN/OUT config, no <code>sampleRate</code> is exposed here.</li>
     * </ul>
     */
    public static class Builder {
        /** Backing JSON object for arbitrary TTS params. */
        private final JSONObject params = new JSONObject();

        /** Auto-play flag. */
        Boolean autoPlay = false;

        /** Output encoding. */
        PAIAudioEncoding encoding;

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
         * Build a new {@link StreamOutputTTSConfig}.
         *
         * @return configured instance
         */
        public StreamOutputTTSConfig build() {
            return new StreamOutputTTSConfig(this);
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
                // A null encoding throws NullPointerException, which is not caught here. Only
                // JSONException is ignored.
                params.put(PARAM_ENCODING, encoding.getValue());
            } catch (JSONException ignored) {

            }
            return this;
        }

        /**
         * Extension string passed to backend (optional).
         *
         * @param extra backend-specific string; can be null
         * @return this builder
         */
        public Builder extra(String extra) {
            try {
                // Passing null removes "extra" from params, since JSONObject.put with null removes
                // the key.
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
            // Each call replaces the retry policy. Without a call it stays null.
            this.retryConfig = new RetryConfig.Builder().maxRetryCount(maxRetryCount).timeout(timeout).build();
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
                // NaN or infinite values cause a JSONException that is swallowed, so the key is
                // left as it was. Null removes the key.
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
                // A null voiceType removes the key. Repeated calls keep only the last value.
                params.put(PARAM_VOICE_TYPE, voiceType);
            } catch (JSONException ignored) {

            }
            return this;
        }

    }
}
