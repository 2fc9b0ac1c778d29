package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Response envelope whose data field carries bot online info; same shape as the other responses in
 * this package.
 */
@RpcKeep
public class GetBotOnlineInfoResponse implements Serializable {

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
    public BotOnlineInfo data;
}
