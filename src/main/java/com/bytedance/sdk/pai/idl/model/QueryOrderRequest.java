package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Request for a single order lookup by trade number; tradeNo may be left null.
 */
@RpcKeep
public class QueryOrderRequest implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    /**
     * 交易号
     */
    @c("trade_no")
    @Nullable
    public String tradeNo;
}
