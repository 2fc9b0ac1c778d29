/*
 * Carries one block of recorded PCM bytes and two flags from the recorder's read loop to the
 * connection's queue. Instances are made through the nested builder, where stopRequested defaults
 * to false and data and hasAudio default to null and false.
 */
package com.bytedance.sdk.pai.proguard.audio;

public class AudioChunk {
    byte[] data;
    /**
     * False marks the terminal chunk: the connection accepts nothing after it and sends a complete
     * or a clear request in its place.
     */
    boolean hasAudio;
    boolean stopRequested;

    public AudioChunk(AudioChunkBuilder builder) {
        this.data = builder.data;
        this.hasAudio = builder.hasAudio;
        this.stopRequested = builder.stopRequested;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isStopRequested() {
        return stopRequested;
    }

    public static class AudioChunkBuilder {
        byte[] data;
        boolean hasAudio;
        boolean stopRequested = false;

        public AudioChunk build() {
            return new AudioChunk(this);
        }

        public AudioChunkBuilder setStopRequested(boolean stopRequested) {
            this.stopRequested = stopRequested;
            return this;
        }

        public AudioChunkBuilder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public AudioChunkBuilder setHasAudio(boolean hasAudio) {
            this.hasAudio = hasAudio;
            return this;
        }
    }
}
