/*
 * Envelope for the create-order reply: status fields ret, msg, debug and sub_ret, Extra metadata
 * and the CreateOrderData payload.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateOrderResponse implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("request_id")
    public String requestId;

    public long ret;

    public String msg;

    public String debug;

    @SerializedName("sub_ret")
    public String subRet;

    public Extra extra;

    public CreateOrderData data;

    public CreateOrderResponse() {
    }


}
