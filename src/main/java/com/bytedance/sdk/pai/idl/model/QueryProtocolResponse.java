package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Response envelope for the protocol query. ret 0 means success; data wraps the list of returned
 * protocols.
 */
@RpcKeep
public class QueryProtocolResponse implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    /**
     * return 0: success 其他错误码: 失败
     */
    public long ret;

    /**
     * sub_ret 0: success 其他错误码: 失败
     */
    @c("sub_ret")
    public String subRet;

    public String msg;

    @c("request_id")
    public String requestId;

    /**
     * debug info
     */
    public String debug;

    public QueryProtocolData data;

    public Extra extra;
}
