/*
 * Token counts for a bot chat, which Gson reads from the input_count, output_count and token_count
 * keys.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import com.google.gson.annotations.SerializedName;

public class AIBotUsage {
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

    /**
     * The Long argument is unboxed into a long field, so passing null throws NullPointerException.
     * The same holds for the other two setters.
     */
    public void setInputCount(Long inputCount) {
        this.inputCount = inputCount;
    }

    public void setOutputCount(Long outputCount) {
        this.outputCount = outputCount;
    }

    public void setTokenCount(Long tokenCount) {
        this.tokenCount = tokenCount;
    }

}
