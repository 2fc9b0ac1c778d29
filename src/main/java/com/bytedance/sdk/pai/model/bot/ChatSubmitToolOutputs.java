package com.bytedance.sdk.pai.model.bot;

import ga.c;

import java.util.List;

/**
 * Tool calls the client must answer before the chat can go on.
 */
public class ChatSubmitToolOutputs {
    @c("tool_calls")
    private List<ChatToolCall> toolCalls;

    public List<ChatToolCall> getToolCalls() {
        return toolCalls;
    }

    public void setToolCalls(List<ChatToolCall> toolCalls) {
        this.toolCalls = toolCalls;
    }
}
