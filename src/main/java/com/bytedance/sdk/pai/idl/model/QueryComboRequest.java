/*
 * Combo query: num and page are nullable boxed Longs, and combo_types is sent as a single string.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryComboRequest implements Serializable {

    private static final long serialVersionUID = 0L;
    @Nullable
    public Long num;
    @Nullable
    public Long page;
    @SerializedName("combo_types")
    public String comboTypes;
}
