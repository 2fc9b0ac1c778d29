package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class Extra implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    @c("ab_config")
    public String abConfig;

    /**
     * serverTime has no c annotation, so it maps to the key named by the field itself.
     */
    public long serverTime;

    public Extra() {
    }


}
