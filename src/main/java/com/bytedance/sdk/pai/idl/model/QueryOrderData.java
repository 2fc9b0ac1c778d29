/*
 * Order lookup payload: a trade number plus the trade status held twice, once as a TradeStatus
 * constant under trade_status_enum and once as a raw byte under trade_status.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryOrderData implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * 交易状态
     */
    @SerializedName("trade_status_enum")
    public TradeStatus tradeStatusEnum;

    /**
     * 交易号
     */
    @SerializedName("trade_no")
    public String tradeNo;

    /**
     * 交易状态
     */
    @SerializedName("trade_status")
    public byte tradeStatus;
}
