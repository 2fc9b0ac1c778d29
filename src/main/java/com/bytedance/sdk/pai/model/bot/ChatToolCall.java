/*
 * One tool call, made of an id, a type string and the function to invoke, read from the JSON keys
 * id, type and function.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

public class ChatToolCall {

    /**
     * A static string constant holding reply_message, reachable as ChatToolCall.REPLY_MESSAGE.
     * Gson skips static fields, so it is never serialized with an instance.
     */
    public static final String REPLY_MESSAGE = "reply_message";
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("function")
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
