package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class ComboInstance implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    // 套餐有效期
    @c("membership_duration")
    public long membershipDuration;

    // 套餐描述
    @c("combo_desc")
    public String comboDesc;

    @c("virtual_currency")
    public String virtualCurrency;

    /**
     * A single nullable pay method, unlike the list held by Combo.
     */
    @Nullable
    @c("pay_method")
    public ComboPayMethod payMethod;

    // 套餐id
    @c("combo_id")
    public long comboID;

    @c("duration_type")
    public DurationType durationType;

    // 套餐类型：ComboType_Duration = 1; ComboType_ShortPlay = 2; ComboType_Virtual = 3;ComboType_ShortStory = 4;ComboType_StoryDuration = 5
    @c("combo_type")
    public ComboType comboType;

    @c("shortplay_num")
    public long shortplayNum;

    // 套餐名
    @c("combo_name")
    public String comboName;

    @c("episode_num")
    public long episodeNum;

    // 短剧ID
    @c("shortplay_id")
    public long shortplayId;

    // 剧集列表
    @c("episode_index_list")
    public List<Long> episodeIndexList;

    @c("virtual_amount")
    public long virtualAmount;

    public ComboInstance() {
    }


}
