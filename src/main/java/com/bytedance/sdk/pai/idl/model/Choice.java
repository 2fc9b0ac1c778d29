package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

@RpcKeep
public class Choice implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    /**
     * index is a primitive long, so an absent value reads as 0.
     */
    public long index;

    @c("finish_reason")
    public String finishReason;

    public Message message;

    public Choice() {
    }


}
