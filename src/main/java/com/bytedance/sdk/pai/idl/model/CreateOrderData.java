package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class CreateOrderData implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    @c("trade_no")
    public String tradeNo;

    public String data;

    @c("trade_status")
    public byte tradeStatus;

    @c("trade_status_enum")
    public TradeStatus tradeStatusEnum;

    @c("payment_data")
    public String paymentData;

    /**
     * Both byteAuthorization and byte_authorization keys are mapped, each to its own field.
     */
    @c("byteAuthorization")
    public String byteAuthorizationV1;

    @c("byte_authorization")
    public String byteAuthorization;

    public CreateOrderData() {
    }


}
