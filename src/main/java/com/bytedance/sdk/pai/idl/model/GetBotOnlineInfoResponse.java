/*
 * Uses the same response envelope as the other responses here, with a BotOnlineInfo in data; ret
 * is a primitive long, so a missing value reads as 0.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBotOnlineInfoResponse implements Serializable {

    private static final long serialVersionUID = 0L;
    public String msg;
    public String debug;
    public long ret;
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("sub_ret")
    public String subRet;
    public Extra extra;
    public BotOnlineInfo data;
}
