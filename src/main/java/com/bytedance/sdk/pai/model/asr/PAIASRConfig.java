/*
 * Builds the configuration for an ASR request as nested parts: a cluster name, a user, a request
 * section, an audio description and an ASR type. Each part has a private constructor and its own
 * Builder, so the parts are built first and then handed to the outer Builder before build().
 * SerializedName keys give the JSON layout for Gson, for example the request id under reqid and
 * the ASR type under asr_type. Of the parts, only the audio one has getters.
 */
package com.bytedance.sdk.pai.model.asr;

import com.bytedance.sdk.pai.model.RetryConfig;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PAIASRConfig {
    @SerializedName("cluster")
    private final String cluster;

    @SerializedName("user")
    private final User user;

    @SerializedName("request")
    private final Request request;

    @SerializedName("audio")
    private final Audio audio;

    /**
     * ASR类型
     */
    @SerializedName("asr_type")
    private String asrType;

    /**
     * Copies the outer builder's references; any part not set stays null, and nothing checks that
     * the parts agree with each other.
     */
    private PAIASRConfig(Builder builder) {
        this.cluster = builder.cluster;
        this.user = builder.user;
        this.request = builder.request;
        this.audio = builder.audio;
        this.asrType = builder.asrType;
    }

    public Audio getAudio() {
        return audio;
    }

    /**
     * Returns null in every case, so callers get no parameter map from this object.
     */
    public ConcurrentHashMap<String, Object> getParams() {
        return null;
    }

    /**
     * Likewise returns null in every case; no retry settings are carried here.
     */
    public RetryConfig getRetryConfig() {
        return null;
    }

    /**
     * Serializes only a uid; with no setter called, the uid is null.
     */
    public static class User {
        @SerializedName("uid")
        private final String uid;

        private User(Builder builder) {
            this.uid = builder.uid;
        }

        public static class Builder {
            private String uid;

            public Builder setUid(String uid) {
                this.uid = uid;
                return this;
            }

            public User build() {
                return new User(this);
            }
        }

    }

    /**
     * Has no getters, so its values leave the object only through reflection such as Gson's field
     * access under the keys shown.
     */
    public static class Request {
        @SerializedName("reqid")
        private final String reqId;
        @SerializedName("workflow")
        private final String workflow;
        @SerializedName("nbest")
        private final int nbest;
        @SerializedName("show_utterances")
        private final boolean showUtterances;
        @SerializedName("result_type")
        private final String resultType;
        @SerializedName("sequence")
        private final int sequence;

        private Request(Builder builder) {
            this.reqId = builder.reqId;
            this.workflow = builder.workflow;
            this.nbest = builder.nbest;
            this.showUtterances = builder.showUtterances;
            this.resultType = builder.resultType;
            this.sequence = builder.sequence;
        }

        public static class Builder {
            /**
             * Initialized when the Builder is created, so every Request built from one Builder
             * reuses the same random id unless setReqid replaces it.
             */
            private String reqId = UUID.randomUUID().toString();
            private String workflow;
            /**
             * Defaults are nbest 1, showUtterances false and sequence 0, while workflow and
             * resultType start null.
             */
            private int nbest = 1;
            private boolean showUtterances = false;
            private String resultType;
            private int sequence;

            public Builder setReqid(String reqId) {
                this.reqId = reqId;
                return this;
            }

            public Builder setWorkflow(String workflow) {
                this.workflow = workflow;
                return this;
            }

            public Builder setNbest(int nbest) {
                this.nbest = nbest;
                return this;
            }

            public Builder setShowUtterances(boolean showUtterances) {
                this.showUtterances = showUtterances;
                return this;
            }

            public Builder setResultType(String resultType) {
                this.resultType = resultType;
                return this;
            }

            public Builder setSequence(int sequence) {
                this.sequence = sequence;
                return this;
            }

            public Request build() {
                return new Request(this);
            }

        }
    }

    /**
     * Describes the audio stream; format, rate, bits and channels have getters, but codec is
     * reachable only through serialization.
     */
    public static class Audio {
        @SerializedName("format")
        private final String format;
        @SerializedName("codec")
        private final String codec;
        @SerializedName("rate")
        private final int rate;
        @SerializedName("bits")
        private final int bits;
        @SerializedName("channels")
        private final int channels;

        private Audio(Builder builder) {
            this.format = builder.format;
            this.codec = builder.codec;
            this.rate = builder.rate;
            this.bits = builder.bits;
            this.channels = builder.channels;
        }

        public int getBits() {
            return bits;
        }

        public int getChannels() {
            return channels;
        }

        public String getFormat() {
            return format;
        }

        public int getRate() {
            return rate;
        }

        public static class Builder {
            private String format;
            private String codec;
            /**
             * Defaults are rate 16000, bits 16 and channels 1, while format and codec start null
             * and carry a value only once set.
             */
            private int rate = 16000;
            private int bits = 16;
            private int channels = 1;

            public Builder setFormat(String format) {
                this.format = format;
                return this;
            }

            public Builder setCodec(String codec) {
                this.codec = codec;
                return this;
            }

            public Builder setRate(int rate) {
                this.rate = rate;
                return this;
            }

            public Builder setBits(int bits) {
                this.bits = bits;
                return this;
            }

            public Builder setChannels(int channels) {
                this.channels = channels;
                return this;
            }

            public Audio build() {
                return new Audio(this);
            }
        }
    }

    /**
     * Fields start null; setters may be called in any order, and each repeated call overwrites the
     * earlier value.
     */
    public static class Builder {
        private String cluster;
        private User user;
        private Request request;
        private Audio audio;
        private String asrType;

        public Builder setAsrType(String asrType) {
            this.asrType = asrType;
            return this;
        }

        public Builder setCluster(String cluster) {
            this.cluster = cluster;
            return this;
        }

        public Builder setUser(User user) {
            this.user = user;
            return this;
        }

        public Builder setRequest(Request request) {
            this.request = request;
            return this;
        }

        public Builder setAudio(Audio audio) {
            this.audio = audio;
            return this;
        }

        /**
         * Builds with whatever was set; a missing audio part makes getAudio() return null.
         */
        public PAIASRConfig build() {
            return new PAIASRConfig(this);
        }

    }

}
