/*
 * Reply envelope for a style detail lookup; data holds a single Style rather than a wrapper,
 * unlike the list reply.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StyleDetailResponse implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * return 0: success 其他错误码: 失败
     */
    public long ret;

    /**
     * sub_ret 0: success 其他错误码: 失败
     */
    @SerializedName("sub_ret")
    public String subRet;

    public String msg;

    @SerializedName("request_id")
    public String requestId;

    /**
     * debug info
     */
    public String debug;

    /**
     * Null when the reply has no data object.
     */
    public Style data;

    public Extra extra;
}
