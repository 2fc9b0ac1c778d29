package com.bytedance.sdk.pai.model.bot;

import ga.c;

/**
 * Kind of one entry inside an object_string message.
 */
public enum MessageObjectStringType {
    @c("unknown")
    UNKNOWN("unknown"),
    @c("text")
    TEXT("text"),
    @c("file")
    FILE("file"),
    @c("image")
    IMAGE("image"),
    @c("audio")
    AUDIO("audio");

    private final String value;

    MessageObjectStringType(String value) {
        this.value = value;
    }

    /**
     * Any unmatched input falls back to UNKNOWN, including null, because equals(null) is false.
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
