package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Describes one API of a plugin, keyed by "api_id".
 */
@RpcKeep
public class PluginAPIInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    @c("api_id")
    public String apiId;
    public String name;
    public String description;
}
