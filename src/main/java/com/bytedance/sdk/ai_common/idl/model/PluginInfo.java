/*
 * Describes a plugin by name, description, plugin_id and icon_url. Its APIs come as a
 * PluginAPIInfo list, which is null when the api_info_list key is absent.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * PluginInfo
 *
 */
public class PluginInfo implements Serializable {

    private static final long serialVersionUID = 0L;

  public String name;

  public String description;

  @SerializedName("plugin_id")
  public String pluginId;

  @SerializedName("icon_url")
  public String iconUrl;

  @SerializedName("api_info_list")
  public List<PluginAPIInfo/*PluginAPIInfo*/> apiInfoList;

}
