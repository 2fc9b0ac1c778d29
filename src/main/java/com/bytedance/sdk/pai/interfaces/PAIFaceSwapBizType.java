/*
 * Two face-swap business types, each tied to a fixed string that getValue returns and fromString
 * maps back to the constant.
 */
package com.bytedance.sdk.pai.interfaces;

public enum PAIFaceSwapBizType {
    BIZ_TYPE_GENERATE("biz_type_generate"),
    BIZ_TYPE_IMAGE_DOWNLOAD("biz_type_image_download");
    private final String value;

    PAIFaceSwapBizType(String value) {
        this.value = value;
    }

    /**
     * Linear, case-sensitive scan; a null or unmatched string throws IllegalArgumentException.
     * "biz_type_image_download" also appears in PAIBotChatBizType, but each enum's fromString
     * returns its own type.
     */
    public static PAIFaceSwapBizType fromString(String status) {
        for (PAIFaceSwapBizType chatStatus : PAIFaceSwapBizType.values()) {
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
