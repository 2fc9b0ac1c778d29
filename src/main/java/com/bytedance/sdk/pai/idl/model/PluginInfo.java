package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * A plugin and its APIs; apiInfoList may be null if the key is absent.
 */
@RpcKeep
public class PluginInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;
    @c("plugin_id")
    public String pluginId;
    @c("api_info_list")
    public List<PluginAPIInfo> apiInfoList;
    @c("icon_url")
    public String iconUrl;
    public String name;
    public String description;
}
