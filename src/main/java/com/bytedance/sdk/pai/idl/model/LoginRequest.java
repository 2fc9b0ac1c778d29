package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Login request. Every field is nullable and boxed, so omitted values stay null rather than
 * defaulting.
 */
@RpcKeep
public class LoginRequest implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    @Nullable
    public String uuid;
    @Nullable
    @c("need_bind_user_right")
    public Boolean needBindUserRight;

    @Nullable
    @c("uuid_type")
    public String uuidType;
    @Nullable
    @c("origin_type")
    public String originType;
    @Nullable
    @c("sdk_version")
    public String sDKVersion;
    @Nullable
    @c("vod_version")
    public String vODVersion;
    @Nullable
    @c("dev_log_aid")
    public String devLogAid;

    @Nullable
    @c("ouid_params")
    public String ouidParams;

    /**
     * The wire key is "siteid" with no underscore, unlike the other keys in this class.
     */
    @c("siteid")
    @Nullable
    public String siteId;
}
