package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BindDidRequest implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * Null fields can be left unset; the wire names come from the SerializedName annotations, not
     * the Java field names.
     */
    @SerializedName("sdk_did")
    @Nullable
    public String sdkDid;

    // UUID
    @SerializedName("uuid")
    @Nullable
    public String uUid;

    // UUID类别
    @SerializedName("uuid_type")
    @Nullable
    public String uUidType;

    public BindDidRequest() {
    }


}
