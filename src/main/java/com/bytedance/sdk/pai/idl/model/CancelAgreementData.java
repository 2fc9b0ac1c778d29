package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class CancelAgreementData implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    /**
     * agreementId is a primitive long here, unlike the nullable Long in CancelAgreementRequest, so
     * a missing value reads as 0.
     */
    @c("agreement_id")
    public long agreementId;

    // 协议状态
    @c("agreement_status")
    public long agreementStatus;

    // 套餐名称
    @c("combo_name")
    public String comboName;

    public CancelAgreementData() {
    }


}
