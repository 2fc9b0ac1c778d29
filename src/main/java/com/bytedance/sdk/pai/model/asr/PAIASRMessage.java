/*
 * Holds one chunk of raw audio and whether more chunks follow, built through Builder; the audio
 * array is stored as given, and sendASRMessage overwrites hasMore.
 */
package com.bytedance.sdk.pai.model.asr;

public class PAIASRMessage {
    byte[] audioData;
    boolean hasMore;

    public PAIASRMessage(Builder builder) {
        this.audioData = builder.audioData;
        this.hasMore = builder.hasMore;
    }

    public static class Builder {
        byte[] audioData;
        boolean hasMore;

        public Builder audioData(byte[] val) {
            audioData = val;
            return this;
        }

        public PAIASRMessage build() {
            return new PAIASRMessage(this);
        }

        public Builder hasMore(boolean val) {
            hasMore = val;
            return this;
        }
    }
}
