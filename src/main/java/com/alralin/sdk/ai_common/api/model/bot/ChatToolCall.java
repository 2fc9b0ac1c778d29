/*
 * One tool call: an id, a type string and the function detail, each with a plain getter and
 * setter. REPLY_MESSAGE is a public constant holding "reply_message", available for comparison
 * with getType().
 */
package com.alralin.sdk.ai_common.api.model.bot;

import ga.c;

public class ChatToolCall {
    @c("function")
    private ChatToolCallFunction function;
    @c("id")
    private String id;
    @c("type")
    private String type;

    public static final String REPLY_MESSAGE = "reply_message";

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
