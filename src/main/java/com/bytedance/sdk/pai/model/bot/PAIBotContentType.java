package com.bytedance.sdk.pai.model.bot;

import ga.c;

/**
 * Content type of a bot message; object_string content is further typed by
 * MessageObjectStringType.
 */
public enum PAIBotContentType {
    @c("unknown")
    UNKNOWN("unknown"),
    @c("text")
    TEXT("text"),
    @c("object_string")
    OBJECT_STRING("object_string"),
    @c("card")
    CARD("card"),
    @c("audio")
    AUDIO("audio");

    private final String value;

    PAIBotContentType(String value) {
        this.value = value;
    }

    /**
     * Returns UNKNOWN for null or unrecognized input and never throws.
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
