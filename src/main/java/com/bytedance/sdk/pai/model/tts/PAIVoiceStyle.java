package com.bytedance.sdk.pai.model.tts;

import ga.c;

public class PAIVoiceStyle {
    @c("name")
    String name;
    /**
     * The type field is read from the voice_type JSON key, which is the id used for voiceType in
     * the TTS configs.
     */
    @c("voice_type")
    String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
