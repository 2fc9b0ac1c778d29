/*
 * Content types a bot message can carry: text, object_string, card, audio or unknown.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public enum PAIBotContentType {
    @SerializedName("unknown")
    UNKNOWN("unknown"),
    @SerializedName("text")
    TEXT("text"),
    @SerializedName("object_string")
    OBJECT_STRING("object_string"),
    @SerializedName("card")
    CARD("card"),
    @SerializedName("audio")
    AUDIO("audio");

    private final String value;

    PAIBotContentType(String value) {
        this.value = value;
    }

    /**
     * Maps a wire string to its constant by exact equals. For example, "object_string" gives
     * OBJECT_STRING, but "OBJECT_STRING", "" or null give UNKNOWN without throwing, because the
     * comparison is called on the constant's own value.
     */
    public static PAIBotContentType fromString(String value) {
        for (PAIBotContentType itemTye : PAIBotContentType.values()) {
            if (itemTye.value.equals(value)) {
                return itemTye;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
