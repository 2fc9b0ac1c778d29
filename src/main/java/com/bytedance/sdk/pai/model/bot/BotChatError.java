package com.bytedance.sdk.pai.model.bot;

import ga.c;

/**
 * Error carried in last_error. It has no setters, so only the JSON mapping fills it.
 */
public class BotChatError {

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
