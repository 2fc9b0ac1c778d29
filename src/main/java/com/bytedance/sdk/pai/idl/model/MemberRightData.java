package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Membership state. The times are primitive longs, so an absent value reads as 0.
 */
@RpcKeep
public class MemberRightData implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    @c("is_member")
    public boolean isMember;
    @c("start_time")
    public long startTime;
    @c("end_time")
    public long endTime;
    @c("combo_name")
    public String comboName;
    @c("agreement_status")
    public long agreementStatus;
    @c("next_withhold_tIme")
    public long nextWithholdTIme;
    @c("agreement_id")
    public String agreementId;
}
