package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class FailureReason implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    /**
     * Both fields use capitalized wire keys and may be null.
     */
    @c("Code")
    public String code;

    @c("Message")
    public String message;

    public FailureReason() {
    }


}
