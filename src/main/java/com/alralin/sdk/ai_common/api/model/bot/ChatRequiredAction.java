/*
 * Pairs a type string with its tool-output payload, each with a plain getter and setter. Nothing
 * ties the type value to whether submitToolOutputs is set.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import ga.c;

public class ChatRequiredAction {
    @c("submit_tool_outputs")
    private ChatSubmitToolOutputs submitToolOutputs;
    @c("type")
    private String type;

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
