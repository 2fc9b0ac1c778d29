/*
 * Request body for cancelling an agreement, with the agreement id and the cancel time sent under
 * snake-case JSON keys.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelAgreementRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    // 协议id
    @SerializedName("agreement_id")
    @Nullable
    public Long agreementId;

    // 协议取消时间
    @SerializedName("agreement_cancel_time")
    @Nullable
    public Long agreementCancelTime;

    public CancelAgreementRequest() {
    }


}
