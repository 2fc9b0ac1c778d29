package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class CoverImageV2 implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    @c("Definition")
    public String definition;

    /**
     * Capitalized wire keys; either URL may be absent.
     */
    @c("MainURL")
    public String mainURL;

    @c("BackupURL")
    public String backupURL;

    public CoverImageV2() {
    }


}
