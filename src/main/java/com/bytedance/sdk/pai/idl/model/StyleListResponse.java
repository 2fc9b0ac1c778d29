/*
 * Reply envelope for a style list request; data wraps the page of styles and the has_more flag
 * that tells whether another page exists.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StyleListResponse implements Serializable {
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

    public StyleListData data;

    public Extra extra;
}
