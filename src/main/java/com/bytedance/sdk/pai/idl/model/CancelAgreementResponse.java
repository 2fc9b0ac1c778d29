/*
 * Envelope for the cancel-agreement reply: status fields ret, msg, debug and sub_ret, plus a
 * CancelAgreementData payload and Extra metadata.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelAgreementResponse implements Serializable {
    private static final long serialVersionUID = 0L;

    public CancelAgreementData data;

    public Extra extra;

    @SerializedName("request_id")
    public String requestId;

    public long ret;

    public String msg;

    public String debug;

    @SerializedName("sub_ret")
    public String subRet;

    public CancelAgreementResponse() {
    }


}
