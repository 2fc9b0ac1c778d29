package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class BindDidRequest implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * Keeps a class reference to e so it stays linked alongside this model; the field is never
     * read here.
     */
    private static Class fieldTypeClassRef = e.class;

    /**
     * Null fields can be left unset; the wire names come from the c annotations, not the Java
     * field names.
     */
    @c("sdk_did")
    @Nullable
    public String sdkDid;

    // UUID
    @c("uuid")
    @Nullable
    public String uUid;

    // UUID类别
    @c("uuid_type")
    @Nullable
    public String uUidType;

    public BindDidRequest() {
    }


}
