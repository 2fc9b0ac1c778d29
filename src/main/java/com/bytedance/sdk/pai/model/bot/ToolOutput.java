package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

/**
 * The host's answer to one tool call of a chat that requires action; toolCallId is the id of the
 * ChatToolCall it answers.
 */
public class ToolOutput {
    @SerializedName("tool_call_id")
    private String toolCallId;
    @SerializedName("output")
    private String output;

    /**
     * The only way to fill it besides JSON; both values are stored as given, null included.
     */
    public static ToolOutput of(String toolCallId, String output) {
        ToolOutput toolOutput = new ToolOutput();
        toolOutput.toolCallId = toolCallId;
        toolOutput.output = output;
        return toolOutput;
    }

    public String getToolCallId() {
        return toolCallId;
    }

    public String getOutput() {
        return output;
    }
}
