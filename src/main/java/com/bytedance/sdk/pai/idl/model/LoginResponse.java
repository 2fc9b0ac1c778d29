/*
 * Response envelope for login: status ret, msg, debug, sub_ret, request_id and Extra, with the
 * UserInfo result in data.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    private static final long serialVersionUID = 0L;
    public String msg;
    public String debug;
    public long ret;
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("sub_ret")
    public String subRet;
    public Extra extra;
    public UserInfo data;
}
