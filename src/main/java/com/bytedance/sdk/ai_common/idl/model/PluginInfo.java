package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

/**
 * PluginInfo
 *
 */
@RpcKeep
public class PluginInfo implements Serializable {

    private static final long serialVersionUID = 0L;

  private static Class fieldTypeClassRef = e.class;

  public String name;

  public String description;

  @c("plugin_id")
  public String pluginId;

  @c("icon_url")
  public String iconUrl;

  /**
   * May be null instead of empty when the plugin has no APIs.
   */
  @c("api_info_list")
  public List<PluginAPIInfo/*PluginAPIInfo*/> apiInfoList;

}
