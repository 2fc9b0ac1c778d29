package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import java.io.Serializable;

/**
 * Pairs an event name with its URL; both fields may be null.
 */
@RpcKeep
public class TrackingEvent implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    @Nullable
    public String url;

    @Nullable
    public String event;
}
