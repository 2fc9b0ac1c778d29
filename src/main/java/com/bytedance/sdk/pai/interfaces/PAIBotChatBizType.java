/*
 * Two chat business types, each tied to a fixed string that getValue returns and fromString maps
 * back to the constant.
 */
package com.bytedance.sdk.pai.interfaces;

public enum PAIBotChatBizType {
    BIZ_TYPE_MESSAGE("biz_type_message"),
    BIZ_TYPE_IMAGE_DOWNLOAD("biz_type_image_download");
    private final String value;
    PAIBotChatBizType(String value) {
        this.value = value;
    }

    /**
     * Scans values() in declaration order and compares with equals, so matching is case-sensitive:
     * "biz_type_message" gives BIZ_TYPE_MESSAGE, while "BIZ_TYPE_MESSAGE", null or any unknown
     * text throws IllegalArgumentException.
     */
    public static PAIBotChatBizType fromString(String status) {
        for (PAIBotChatBizType chatStatus : PAIBotChatBizType.values()) {
            if (chatStatus.value.equals(status)) {
                return chatStatus;
            }
        }
        throw new IllegalArgumentException("Unknown ChatStatus: " + status);
    }

    public String getValue() {
        return value;
    }
}
