package com.bytedance.sdk.pai.model;

import ga.c;

/**
 * A single choice in a completion, mapped through the JSON names in the annotations.
 */
public class PAIChoice {

    @c("finish_reason")
    String finishReason;

    @c("index")
    Long index;

    @c("message")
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
