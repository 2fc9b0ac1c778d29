/*
 * Response to a device-id bind call, filled from JSON: ret, msg and debug report status,
 * snake-case keys map to subRet and requestId, and extra nests an Extra.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BindDidResponse implements Serializable {
    private static final long serialVersionUID = 0L;

    public long ret;

    public String msg;

    public String debug;

    @SerializedName("sub_ret")
    public String subRet;

    @SerializedName("request_id")
    public String requestId;

    public Extra extra;

    public BindDidResponse() {
    }


}
