package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class FetchAdRequest implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    @Nullable
    public String user;
    public String ua;
    public String app;
    public String adslot;
    public String device;
    public String uid;

    /**
     * Serialized as "nid_list"; the Java name may change freely while the annotation stays.
     */
    @c("nid_list")
    @Nullable
    public List<String> nidList;
    @Nullable
    public String timestamp;
    /**
     * Boxed so an unset timeout stays null instead of becoming 0.
     */
    @Nullable
    public Integer timeout;
    @c("verify_key")
    @Nullable
    public String verifyKey;

    @c("request_id")
    public String requestId;

    @Nullable
    public String query;
}
