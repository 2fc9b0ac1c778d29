package com.bytedance.sdk.pai.model.bot;

import ga.c;

/**
 * REPLY_MESSAGE is a known value that can be compared against type.
 */
public class ChatToolCall {

    public static final String REPLY_MESSAGE = "reply_message";
    @c("id")
    private String id;
    @c("type")
    private String type;
    @c("function")
    private ChatToolCallFunction function;

    public ChatToolCallFunction getFunction() {
        return function;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setFunction(ChatToolCallFunction function) {
        this.function = function;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
