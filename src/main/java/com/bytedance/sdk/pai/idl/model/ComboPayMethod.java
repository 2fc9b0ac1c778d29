package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class ComboPayMethod implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    /**
     * Wire keys here are capitalized, unlike the snake_case keys in most other models.
     */
    @c("PayType")
    public PayType payType;

    @c("Currency")
    public String currency;

    @c("Amount")
    public long amount;

    public ComboPayMethod() {
    }


}
