/*
 * Response envelope that carries MemberRightData in data, alongside the shared ret, msg, debug,
 * sub_ret, request_id and Extra fields.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberRightResponse implements Serializable {

    private static final long serialVersionUID = 0L;
    public String msg;
    public String debug;
    public long ret;
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("sub_ret")
    public String subRet;
    public Extra extra;
    public MemberRightData data;
}
