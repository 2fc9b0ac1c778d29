package com.bytedance.sdk.pai.model.bot;

import com.google.gson.annotations.SerializedName;

/**
 * Token usage of one bot chat, as the server reports it in the chat's usage object; the same
 * fields as ai_common's AIBotUsage.
 */
public class PAIBotUsage {
    @SerializedName("input_count")
    private long inputCount;
    @SerializedName("output_count")
    private long outputCount;
    @SerializedName("token_count")
    private long tokenCount;

    public long getInputCount() {
        return inputCount;
    }

    public long getOutputCount() {
        return outputCount;
    }

    public long getTokenCount() {
        return tokenCount;
    }

    public void setInputCount(long inputCount) {
        this.inputCount = inputCount;
    }

    public void setOutputCount(long outputCount) {
        this.outputCount = outputCount;
    }

    public void setTokenCount(long tokenCount) {
        this.tokenCount = tokenCount;
    }
}
