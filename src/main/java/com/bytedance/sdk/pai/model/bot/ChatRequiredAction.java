package com.bytedance.sdk.pai.model.bot;

import ga.c;

/**
 * The type is kept as a raw string, not as an enum.
 */
public class ChatRequiredAction {

    @c("type")
    private String type;
    @c("submit_tool_outputs")
    private ChatSubmitToolOutputs submitToolOutputs;

    public ChatSubmitToolOutputs getSubmitToolOutputs() {
        return submitToolOutputs;
    }

    public String getType() {
        return type;
    }

    public void setSubmitToolOutputs(ChatSubmitToolOutputs submitToolOutputs) {
        this.submitToolOutputs = submitToolOutputs;
    }

    public void setType(String type) {
        this.type = type;
    }
}
