package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * One trade record. shortplay and combo are nullable, while siteId and tradeTime are primitives
 * that default to 0 when absent.
 */
@RpcKeep
public class TradeOrder implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    /**
     * 交易号
     */
    @c("trade_no")
    public String tradeNo;

    /**
     * 站点id
     */
    @c("site_id")
    public long siteId;

    /**
     * 交易状态
     */
    @c("trade_status")
    public TradeStatus tradeStatus;

    /**
     * 外部交易号
     */
    @c("out_trade_no")
    public String outTradeNo;

    /**
     * 交易时间
     */
    @c("trade_time")
    public long tradeTime;

    /**
     * 外部媒体Id
     */
    @c("media_uid")
    public String mediaUID;

    /**
     * 交易名称
     */
    @c("trade_name")
    public String tradeName;

    /**
     * 充值短剧
     */
    @Nullable
    public Shortplay shortplay;

    /**
     * 交易描述
     */
    @c("trade_desc")
    public String tradeDesc;

    /**
     * 充值套餐
     */
    @Nullable
    public ComboInstance combo;
}
