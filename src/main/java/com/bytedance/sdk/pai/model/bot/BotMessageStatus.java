package com.bytedance.sdk.pai.model.bot;

import ga.c;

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
