/*
 * Login request fields, each marked nullable. Gson maps an annotated field to its snake_case key,
 * so sDKVersion becomes sdk_version and siteId becomes siteid.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginRequest implements Serializable {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String uuid;
    /**
     * Boxed Boolean gives three states, true, false or unset null, where a primitive would default
     * to false.
     */
    @Nullable
    @SerializedName("need_bind_user_right")
    public Boolean needBindUserRight;

    @Nullable
    @SerializedName("uuid_type")
    public String uuidType;
    @Nullable
    @SerializedName("origin_type")
    public String originType;
    @Nullable
    @SerializedName("sdk_version")
    public String sDKVersion;
    @Nullable
    @SerializedName("vod_version")
    public String vODVersion;
    @Nullable
    @SerializedName("dev_log_aid")
    public String devLogAid;

    @Nullable
    @SerializedName("ouid_params")
    public String ouidParams;

    @SerializedName("siteid")
    @Nullable
    public String siteId;
}
