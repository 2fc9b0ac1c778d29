/*
 * Response model for a chat completion, filled by Gson from the "choices" and "usage" keys.
 * hasMore has no @SerializedName and defaults to false, so Gson would match it only by its field
 * name.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAIChatCompletionsModel {

    @SerializedName("choices")
    List<PAIChoice> choices;

    @SerializedName("usage")
    PAIUsage usage;

    Boolean hasMore = false;

    public List<PAIChoice> getChoices() {
        return choices;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public PAIUsage getUsage() {
        return usage;
    }

    public void setChoices(List<PAIChoice> choices) {
        this.choices = choices;
    }

    public void setUsage(PAIUsage usage) {
        this.usage = usage;
    }

    /**
     * Overload that writes hasMore; the getHasMore method that takes no arguments reads it back.
     */
    public void getHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }
}
