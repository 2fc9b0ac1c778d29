/*
 * Holds a flag and text for onResult; the connection sets the flag true for each transcription
 * update and false, with empty text, when the session completes or is cleared.
 */
package com.bytedance.sdk.pai.proguard.audio;

public class SpeechResult {
    private final boolean isFinal;
    private final String text;

    public SpeechResult(boolean isFinal, String text) {
        this.isFinal = isFinal;
        this.text = text;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public String getText() {
        return text;
    }
}
