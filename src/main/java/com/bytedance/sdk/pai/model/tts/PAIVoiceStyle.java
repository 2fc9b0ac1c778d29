/*
 * One entry of a voice list: a display name plus the voice type id, which Gson binds to the
 * voice_type key.
 */
package com.bytedance.sdk.pai.model.tts;

import com.google.gson.annotations.SerializedName;

public class PAIVoiceStyle {
    @SerializedName("name")
    String name;
    @SerializedName("voice_type")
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
