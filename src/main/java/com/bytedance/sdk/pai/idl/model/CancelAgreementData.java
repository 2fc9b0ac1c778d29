/*
 * Carries the agreement id, status and combo name that a cancel-agreement response returns in its
 * data field.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelAgreementData implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * Primitive long, so an absent agreement_id reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("agreement_id")
    public long agreementId;

    // 协议状态
    @SerializedName("agreement_status")
    public long agreementStatus;

    // 套餐名称
    @SerializedName("combo_name")
    public String comboName;

    public CancelAgreementData() {
    }


}
