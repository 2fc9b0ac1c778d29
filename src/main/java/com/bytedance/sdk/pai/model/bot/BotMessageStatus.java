/*
 * Status of a bot message (delta, completed or unknown). Each constant's JSON name matches the
 * string returned by getValue.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public enum BotMessageStatus {
    @SerializedName("delta")
    DELTA("delta"),
    @SerializedName("completed")
    COMPLETED("completed"),
    @SerializedName("unknown")
    UNKNOWN("unknown");

    private final String value;

    BotMessageStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
