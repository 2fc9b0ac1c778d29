package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Result of an order lookup. Trade status arrives twice: as the TradeStatus enum and as a raw
 * byte.
 */
@RpcKeep
public class QueryOrderData implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    /**
     * 交易状态
     */
    @c("trade_status_enum")
    public TradeStatus tradeStatusEnum;

    /**
     * 交易号
     */
    @c("trade_no")
    public String tradeNo;

    /**
     * 交易状态
     */
    @c("trade_status")
    public byte tradeStatus;
}
