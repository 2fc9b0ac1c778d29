package com.alralin.sdk.ai_common.api.model.bot;

import ga.c;

public class BotChatError {
    /**
     * Stays 0 when the key is absent.
     */
    @c("code")
    private int code;
    @c("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
