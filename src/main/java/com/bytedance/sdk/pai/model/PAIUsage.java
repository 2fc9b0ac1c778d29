package com.bytedance.sdk.pai.model;

import serialization.JsonName;

/**
 * Usage figures use primitive longs, so any key missing from the response reads as 0.
 */
public class PAIUsage {

    @JsonName("completion_tokens")
    long completionTokens;

    @JsonName("price")
    long price;

    @JsonName("prompt_tokens")
    long promptTokens;

    @JsonName("total_tokens")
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
     * The price field is printed under the label "cost".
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
