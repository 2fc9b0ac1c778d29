package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Response envelope for the voice list query. ret 0 means success; data holds one page of voice
 * statuses.
 */
@RpcKeep
public class QueryVoiceListResponse implements Serializable {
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

    public QueryVoiceListData data;

    public Extra extra;
}
