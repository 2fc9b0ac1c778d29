/*
 * Names the two chat steps that the chat listener may block or route through an unlock flow, each
 * tied to a string value.
 */
package com.alralin.sdk.ai_common.api.interfaces;

public enum AIBotChatBizType {
    BIZ_TYPE_MESSAGE("biz_type_message"),
    BIZ_TYPE_IMAGE_DOWNLOAD("biz_type_image_download");

    AIBotChatBizType(String value) {
        this.value = value;
    }

    private final String value;

    /**
     * Compares the stored strings exactly and case-sensitively; any other input, including null,
     * throws IllegalArgumentException instead of returning null.
     */
    public static AIBotChatBizType fromString(String value) {
        for (AIBotChatBizType status : AIBotChatBizType.values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown ChatStatus: " + value);
    }

    public String getValue() {
        return value;
    }
}
