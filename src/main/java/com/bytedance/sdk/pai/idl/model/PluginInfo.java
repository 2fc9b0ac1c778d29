/*
 * Plugin record with an id, icon URL, name and description, plus the list of PluginAPIInfo entries
 * found under api_info_list.
 */
package com.bytedance.sdk.pai.idl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PluginInfo implements Serializable {

    private static final long serialVersionUID = 0L;
    @SerializedName("plugin_id")
    public String pluginId;
    @SerializedName("api_info_list")
    public List<PluginAPIInfo> apiInfoList;
    @SerializedName("icon_url")
    public String iconUrl;
    public String name;
    public String description;
}
