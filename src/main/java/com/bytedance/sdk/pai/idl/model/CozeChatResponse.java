package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class CozeChatResponse implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    public String debug;

    public String msg;

    /**
     * data is carried as a raw string, not a nested model.
     */
    public String data;

    public String event;

    public long ret;

    @c("sub_ret")
    public String subRet;

    @c("request_id")
    public String requestId;

    public Extra extra;

    public CozeChatResponse() {
    }


}
