/*
 * Kinds of object-string items (text, file, image, audio or unknown), each paired with its wire
 * string.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public enum MessageObjectStringType {
    @SerializedName("unknown")
    UNKNOWN("unknown"),
    @SerializedName("text")
    TEXT("text"),
    @SerializedName("file")
    FILE("file"),
    @SerializedName("image")
    IMAGE("image"),
    @SerializedName("audio")
    AUDIO("audio");

    private final String value;

    MessageObjectStringType(String value) {
        this.value = value;
    }

    /**
     * Matches the wire string exactly and case-sensitively. For example, "image" gives IMAGE,
     * while "Image", null or any unlisted value gives UNKNOWN. A null argument does not throw,
     * because equals is called on the constant's value, never on the argument.
     */
    public static MessageObjectStringType fromString(String value) {
        for (MessageObjectStringType item : MessageObjectStringType.values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
