/*
 * Three audio encodings, each carrying the lowercase name that getValue returns, for example "mp3"
 * for MP3.
 */
package com.bytedance.sdk.pai.model;

public enum PAIAudioEncoding {
    MP3("mp3"),
    PCM("pcm"),
    WAV("wav");
    private final String value;

    PAIAudioEncoding(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
