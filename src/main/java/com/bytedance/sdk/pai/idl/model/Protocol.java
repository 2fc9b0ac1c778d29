package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * A user agreement entry. isSignedProtocol reads false when the key is absent.
 */
@RpcKeep
public class Protocol implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    @c("protocol_id")
    public long protocolId;
    @c("protocol_url")
    public String protocolUrl;
    @c("protocol_name")
    public String protocolName;
    @c("is_signed_protocol")
    public boolean isSignedProtocol;
    @c("protocol_type")
    public ProtocolType protocolType;
}
