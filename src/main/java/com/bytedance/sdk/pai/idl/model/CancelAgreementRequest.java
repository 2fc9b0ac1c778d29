package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class CancelAgreementRequest implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    // 协议id
    @c("agreement_id")
    @Nullable
    public Long agreementId;

    // 协议取消时间
    @c("agreement_cancel_time")
    @Nullable
    public Long agreementCancelTime;

    public CancelAgreementRequest() {
    }


}
