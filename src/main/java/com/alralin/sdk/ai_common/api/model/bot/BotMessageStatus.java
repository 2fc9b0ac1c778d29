package com.alralin.sdk.ai_common.api.model.bot;

import ga.c;

/**
 * Unlike the other enums here, there is no lookup method, so mapping from a string relies on the
 * annotations.
 */
public enum BotMessageStatus {
    @c("delta")
    DELTA("delta"),
    @c("completed")
    COMPLETED("completed"),
    @c("unknown")
    UNKNOWN("unknown");

    private final String value;

    BotMessageStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
