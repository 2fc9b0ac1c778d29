/*
 * Reply envelope with no payload whose keys are PascalCase, such as Ret and SubRet, unlike the
 * snake_case sub_ret and request_id of the other responses.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpApiDocTemplateResp implements Serializable {
    private static final long serialVersionUID = 0;

    @SerializedName("Ret")
    public long ret;

    @SerializedName("SubRet")
    public String subRet;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("RequestId")
    public String requestId;

    @SerializedName("Debug")
    public String debug;

    @SerializedName("Extra")
    public Extra extra;
}
