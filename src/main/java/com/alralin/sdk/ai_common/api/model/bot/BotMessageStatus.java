/*
 * Message states whose SerializedName equals each constant's value, so Gson reads and writes the
 * same lowercase strings that getValue() returns.
 */
package com.alralin.sdk.ai_common.api.model.bot;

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
