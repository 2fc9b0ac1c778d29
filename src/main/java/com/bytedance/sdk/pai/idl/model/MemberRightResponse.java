package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Response envelope with membership data in data.
 */
@RpcKeep
public class MemberRightResponse implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    public String msg;
    public String debug;
    public long ret;
    @c("request_id")
    public String requestId;
    @c("sub_ret")
    public String subRet;
    public Extra extra;
    public MemberRightData data;
}
