/*
 * Holds the fields of a fetch-ad request. Gson takes each JSON key from @SerializedName where one
 * is given, so nidList is sent as nid_list and verifyKey as verify_key; every other field uses its
 * own name as the key.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FetchAdRequest implements Serializable {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String user;
    public String ua;
    public String app;
    public String adslot;
    public String device;
    public String uid;

    @SerializedName("nid_list")
    @Nullable
    public List<String> nidList;
    @Nullable
    public String timestamp;
    /**
     * Boxed Integer, so the timeout can be left unset as null instead of defaulting to 0.
     */
    @Nullable
    public Integer timeout;
    @SerializedName("verify_key")
    @Nullable
    public String verifyKey;

    @SerializedName("request_id")
    public String requestId;

    @Nullable
    public String query;
}
