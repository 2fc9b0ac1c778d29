/*
 * Envelope for a chat reply that carries an event name and keeps data as a raw string, not a
 * parsed object, next to the usual ret, msg and sub_ret status fields.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CozeChatResponse implements Serializable {
    private static final long serialVersionUID = 0L;

    public String debug;

    public String msg;

    public String data;

    public String event;

    public long ret;

    @SerializedName("sub_ret")
    public String subRet;

    @SerializedName("request_id")
    public String requestId;

    public Extra extra;

    public CozeChatResponse() {
    }


}
