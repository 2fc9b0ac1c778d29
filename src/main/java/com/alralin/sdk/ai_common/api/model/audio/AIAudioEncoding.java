/*
 * Maps lowercase wire strings to audio encodings, and fromValue falls back to PCM whenever no
 * value matches.
 */
package com.alralin.sdk.ai_common.api.model.audio;

public enum AIAudioEncoding {
    MP3("mp3"),
    PCM("pcm"),
    WAV("wav");

    private final String value;

    AIAudioEncoding(String value) {
        this.value = value;
    }

    /**
     * The match is case-sensitive, so "MP3" or null yields PCM.
     */
    public static AIAudioEncoding fromValue(String value) {
        for (AIAudioEncoding encoding : AIAudioEncoding.values()) {
            if (encoding.value.equals(value)) {
                return encoding;
            }
        }
        return PCM;
    }

    public String getValue() {
        return value;
    }
}
