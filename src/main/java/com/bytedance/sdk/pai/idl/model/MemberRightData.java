/*
 * Membership state: an is_member flag, start, end and next-withhold times as longs, a combo name,
 * and an agreement id and status.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberRightData implements Serializable {

    private static final long serialVersionUID = 0L;
    @SerializedName("is_member")
    public boolean isMember;
    @SerializedName("start_time")
    public long startTime;
    @SerializedName("end_time")
    public long endTime;
    @SerializedName("combo_name")
    public String comboName;
    @SerializedName("agreement_status")
    public long agreementStatus;
    /**
     * The key keeps its capital I; Gson matches names case-sensitively, so it must stay exactly as
     * written.
     */
    @SerializedName("next_withhold_tIme")
    public long nextWithholdTIme;
    @SerializedName("agreement_id")
    public String agreementId;
}
