/*
 * One way to pay for a combo: a PayType, a currency code and an amount, read from capitalized JSON
 * keys.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComboPayMethod implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("PayType")
    public PayType payType;

    @SerializedName("Currency")
    public String currency;

    /**
     * Primitive long, so an absent Amount reads as 0.
     */
    @SerializedName("Amount")
    public long amount;

    public ComboPayMethod() {
    }


}
