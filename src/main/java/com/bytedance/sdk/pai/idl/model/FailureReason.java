/*
 * Reason a request failed: a string code and a message, read from the capitalized JSON keys Code
 * and Message.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FailureReason implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("Code")
    public String code;

    @SerializedName("Message")
    public String message;

    public FailureReason() {
    }


}
