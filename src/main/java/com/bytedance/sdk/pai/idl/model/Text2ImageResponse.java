/*
 * Reply envelope for text-to-image, with result codes, message, request id and debug text around a
 * Text2ImageData payload.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Text2ImageResponse implements Serializable {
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
     * Holds the images and the Usage, including the price charged.
     */
    public Text2ImageData data;

    public Extra extra;
}
