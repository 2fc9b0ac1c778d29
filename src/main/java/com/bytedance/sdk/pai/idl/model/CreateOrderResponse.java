package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class CreateOrderResponse implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    @c("request_id")
    public String requestId;

    public long ret;

    public String msg;

    public String debug;

    @c("sub_ret")
    public String subRet;

    public Extra extra;

    public CreateOrderData data;

    public CreateOrderResponse() {
    }


}
