/*
 * A combo as applied to a purchase: it repeats the Combo fields but takes one pay method, and adds
 * the short play id and the list of episode indexes it covers.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComboInstance implements Serializable {
    private static final long serialVersionUID = 0L;

    // 套餐有效期
    @SerializedName("membership_duration")
    public long membershipDuration;

    // 套餐描述
    @SerializedName("combo_desc")
    public String comboDesc;

    @SerializedName("virtual_currency")
    public String virtualCurrency;

    /**
     * Only one ComboPayMethod is read here; if the JSON sends an array under pay_method, Gson
     * fails to parse it.
     */
    @Nullable
    @SerializedName("pay_method")
    public ComboPayMethod payMethod;

    // 套餐id
    @SerializedName("combo_id")
    public long comboID;

    @SerializedName("duration_type")
    public DurationType durationType;

    // 套餐类型：ComboType_Duration = 1; ComboType_ShortPlay = 2; ComboType_Virtual = 3;ComboType_ShortStory = 4;ComboType_StoryDuration = 5
    @SerializedName("combo_type")
    public ComboType comboType;

    @SerializedName("shortplay_num")
    public long shortplayNum;

    // 套餐名
    @SerializedName("combo_name")
    public String comboName;

    @SerializedName("episode_num")
    public long episodeNum;

    // 短剧ID
    @SerializedName("shortplay_id")
    public long shortplayId;

    // 剧集列表
    @SerializedName("episode_index_list")
    public List<Long> episodeIndexList;

    @SerializedName("virtual_amount")
    public long virtualAmount;

    public ComboInstance() {
    }


}
