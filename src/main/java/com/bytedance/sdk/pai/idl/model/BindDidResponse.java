package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class BindDidResponse implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    /**
     * ret is a primitive long, so an absent value reads as 0 rather than null.
     */
    public long ret;

    public String msg;

    public String debug;

    @c("sub_ret")
    public String subRet;

    @c("request_id")
    public String requestId;

    /**
     * Extra is a nested object and may be null when the server omits it.
     */
    public Extra extra;

    public BindDidResponse() {
    }


}
