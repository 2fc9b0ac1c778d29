/*
 * One entry of a completion response, mapped by Gson from "finish_reason", "index" and "message".
 * index is a boxed Long, so it stays null when the key is missing.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

public class PAIChoice {

    @SerializedName("finish_reason")
    String finishReason;

    @SerializedName("index")
    Long index;

    @SerializedName("message")
    PAIMessage message;

    public String getFinishReason() {
        return finishReason;
    }

    public Long getIndex() {
        return index;
    }

    public PAIMessage getMessage() {
        return message;
    }

    public void setFinishReason(String finishReason) {
        this.finishReason = finishReason;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public void setMessage(PAIMessage message) {
        this.message = message;
    }
}
