package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Extra implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("ab_config")
    public String abConfig;

    /**
     * serverTime has no SerializedName annotation, so it maps to the key named by the field itself.
     */
    public long serverTime;

    public Extra() {
    }


}
