package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Request to sign protocols. protocolIDs is one String, so several ids share a single value.
 */
@RpcKeep
public class SignProtocolRequest implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    /**
     * protocol_ids
     */
    @c("protocol_ids")
    public String protocolIDs;
}
