/*
 * One chat answer, holding its position in the list, the finish_reason string and the Message
 * produced.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Choice implements Serializable {
    private static final long serialVersionUID = 0L;

    public long index;

    @SerializedName("finish_reason")
    public String finishReason;

    public Message message;

    public Choice() {
    }


}
