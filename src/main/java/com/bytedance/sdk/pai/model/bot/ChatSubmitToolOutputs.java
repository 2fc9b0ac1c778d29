/*
 * Wraps the tool_calls JSON array as a list of ChatToolCall. The list has no initializer, so it is
 * null, not empty, when the key is absent.
 */
package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatSubmitToolOutputs {
    @SerializedName("tool_calls")
    private List<ChatToolCall> toolCalls;

    public List<ChatToolCall> getToolCalls() {
        return toolCalls;
    }

    public void setToolCalls(List<ChatToolCall> toolCalls) {
        this.toolCalls = toolCalls;
    }
}
