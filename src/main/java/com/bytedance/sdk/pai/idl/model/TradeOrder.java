/*
 * One trade order: trade and outside trade numbers, site, status, time, media user id, name and
 * description, plus the short drama or combo it charges for. Under trade_status it holds a
 * TradeStatus constant, while QueryOrderData keeps a raw byte under that key. shortplay and combo
 * are nullable and keyed by their field names.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeOrder implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * 交易号
     */
    @SerializedName("trade_no")
    public String tradeNo;

    /**
     * 站点id
     */
    @SerializedName("site_id")
    public long siteId;

    /**
     * 交易状态
     */
    @SerializedName("trade_status")
    public TradeStatus tradeStatus;

    /**
     * 外部交易号
     */
    @SerializedName("out_trade_no")
    public String outTradeNo;

    /**
     * 交易时间
     */
    @SerializedName("trade_time")
    public long tradeTime;

    /**
     * 外部媒体Id
     */
    @SerializedName("media_uid")
    public String mediaUID;

    /**
     * 交易名称
     */
    @SerializedName("trade_name")
    public String tradeName;

    /**
     * 充值短剧
     */
    @Nullable
    public Shortplay shortplay;

    /**
     * 交易描述
     */
    @SerializedName("trade_desc")
    public String tradeDesc;

    /**
     * 充值套餐
     */
    @Nullable
    public ComboInstance combo;
}
