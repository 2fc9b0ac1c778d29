package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Token counts for one generation plus price, the compute deducted for billing. All default to 0.
 */
@RpcKeep
public class Usage implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    @c("prompt_tokens")
    public long promptTokens;

    @c("completion_tokens")
    public long completionTokens;

    @c("total_tokens")
    public long totalTokens;

    /**
     * 计费 扣除的算力
     */
    public long price;
}
