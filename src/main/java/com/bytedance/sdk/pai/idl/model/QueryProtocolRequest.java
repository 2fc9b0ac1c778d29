package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Request for protocols. The name is plural but the field is one String, so several types share
 * it.
 */
@RpcKeep
public class QueryProtocolRequest implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    /**
     * protocol_types
     */
    @c("protocol_types")
    public String protocolTypes;

}
