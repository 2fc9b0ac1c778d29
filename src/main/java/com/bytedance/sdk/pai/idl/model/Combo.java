/*
 * Describes a purchasable combo: its id, name and description, its ComboType and DurationType, a
 * list of pay methods, and its virtual-currency and episode counts.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Combo implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("combo_desc")
    public String comboDesc;

    @SerializedName("combo_id")
    public long comboID;

    @SerializedName("combo_name")
    public String comboName;

    /**
     * Gson matches the JSON value against each constant's SerializedName, so combo_type 3 gives
     * ComboType_Virtual; a value with no matching constant leaves this null.
     */
    @SerializedName("combo_type")
    public ComboType comboType;

    @SerializedName("duration_type")
    public DurationType durationType;

    @SerializedName("membership_duration")
    public long membershipDuration;

    /**
     * A list here, while ComboInstance carries a single nullable ComboPayMethod under the same
     * pay_method key.
     */
    @SerializedName("pay_method")
    public List<ComboPayMethod> payMethod;

    @SerializedName("virtual_amount")
    public long virtualAmount;

    @SerializedName("virtual_currency")
    public String virtualCurrency;

    @SerializedName("shortplay_num")
    public long shortplayNum;

    @SerializedName("episode_num")
    public long episodeNum;

    @SerializedName("buy_virtual_amount")
    public long buyVirtualAmount;

    @SerializedName("presented_virtual_amount")
    public long presentedVirtualAmount;

    public Combo() {
    }


}
