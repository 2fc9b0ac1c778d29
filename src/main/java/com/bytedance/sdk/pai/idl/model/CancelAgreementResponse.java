package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class CancelAgreementResponse implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    /**
     * data may be null when ret reports a failure; check it before reading data.
     */
    public CancelAgreementData data;

    public Extra extra;

    @c("request_id")
    public String requestId;

    public long ret;

    public String msg;

    public String debug;

    @c("sub_ret")
    public String subRet;

    public CancelAgreementResponse() {
    }


}
