/*
 * Carries one synthesized speech result: the audio as Base64 text and its duration as a string.
 */
package com.bytedance.sdk.pai.model.tts;

import com.google.gson.annotations.SerializedName;

public class PAITTSSpeechModel {
    /**
     * Base64 text; the one-shot connection decodes it before queueing audio for auto play.
     */
    @SerializedName("binary_data_base64")
    String speechData;

    public String getSpeechData() {
        return speechData;
    }

    public String getSpeechDuration() {
        return speechDuration;
    }

    String speechDuration;

    public void setSpeechData(String speechData) {
        this.speechData = speechData;
    }

    public void setSpeechDuration(String speechDuration) {
        this.speechDuration = speechDuration;
    }
}
