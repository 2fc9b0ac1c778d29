package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class Combo implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    @c("combo_desc")
    public String comboDesc;

    @c("combo_id")
    public long comboID;

    @c("combo_name")
    public String comboName;

    /**
     * An enum value the client does not know may deserialize to null.
     */
    @c("combo_type")
    public ComboType comboType;

    @c("duration_type")
    public DurationType durationType;

    @c("membership_duration")
    public long membershipDuration;

    /**
     * Unlike ComboInstance, this holds a list of pay methods.
     */
    @c("pay_method")
    public List<ComboPayMethod> payMethod;

    @c("virtual_amount")
    public long virtualAmount;

    @c("virtual_currency")
    public String virtualCurrency;

    @c("shortplay_num")
    public long shortplayNum;

    @c("episode_num")
    public long episodeNum;

    @c("buy_virtual_amount")
    public long buyVirtualAmount;

    @c("presented_virtual_amount")
    public long presentedVirtualAmount;

    public Combo() {
    }


}
