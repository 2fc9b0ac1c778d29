package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Same envelope as the other responses, but with capitalised names such as Ret and RequestId, and
 * no data.
 */
@RpcKeep
public class SpApiDocTemplateResp implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    @c("Ret")
    public long ret;

    @c("SubRet")
    public String subRet;

    @c("Msg")
    public String msg;

    @c("RequestId")
    public String requestId;

    @c("Debug")
    public String debug;

    @c("Extra")
    public Extra extra;
}
