/*
 * Response envelope for an ad fetch: a numeric status ret, the text fields msg, debug, sub_ret and
 * request_id, an Extra block, and a BidData payload in data.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class FetchAdResponse implements Serializable {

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
    public BidData data;
}
