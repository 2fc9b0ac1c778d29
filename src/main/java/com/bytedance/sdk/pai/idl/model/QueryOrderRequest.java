/*
 * Request body for an order lookup, keyed by the trade number sent as trade_no; the field is
 * nullable and stays null until set.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryOrderRequest implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * 交易号
     */
    @SerializedName("trade_no")
    @Nullable
    public String tradeNo;
}
