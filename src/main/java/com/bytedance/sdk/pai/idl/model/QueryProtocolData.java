package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class QueryProtocolData implements Serializable {
    private static final long serialVersionUID = 0;

    private static Class fieldTypeClassRef = e.class;

    /**
     * Protocols returned by the query; nothing initialises it, so it stays null until populated.
     */
    public List<Protocol> list;
}
