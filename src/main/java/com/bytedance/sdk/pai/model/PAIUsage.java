/*
 * Token and price counts for one completion, read by Gson from snake_case JSON keys. The fields
 * are primitive longs, so a key missing from the JSON reads as 0, not null. totalTokens is taken
 * as sent and is not computed from the other two counts.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

public class PAIUsage {

    @SerializedName("completion_tokens")
    long completionTokens;

    @SerializedName("price")
    long price;

    @SerializedName("prompt_tokens")
    long promptTokens;

    @SerializedName("total_tokens")
    long totalTokens;

    public long getCompletionTokens() {
        return completionTokens;
    }

    public long getPrice() {
        return price;
    }

    public long getPromptTokens() {
        return promptTokens;
    }

    public long getTotalTokens() {
        return totalTokens;
    }

    public void setCompletionTokens(long completionTokens) {
        this.completionTokens = completionTokens;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPromptTokens(long promptTokens) {
        this.promptTokens = promptTokens;
    }

    public void setTotalTokens(long totalTokens) {
        this.totalTokens = totalTokens;
    }

    /**
     * Prints price under the label cost, so logs show cost=; the order is prompt, completion, then
     * total tokens.
     */
    @Override
    public String toString() {
        return "PAIUsage{" +
                "promptTokens=" + promptTokens +
                ", completionTokens=" + completionTokens +
                ", totalTokens=" + totalTokens +
                ", cost=" + price +
                '}';
    }
}
